package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.pm.ShortcutManager
import android.os.Build

import androidx.core.content.pm.ShortcutManagerCompat
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

import app.car.dao.CarWithCriteria

import java.util.ArrayList

/**
 * Collects the saved cars and updates the saved-car launcher shortcuts to match them.
 */
class ShortcutSyncCollector(
    val savedCars: Ref.ObjectRef<List<CarWithCriteria>>,
    val activity: V4MainActivity
) : FlowCollector<List<CarWithCriteria>> {

    override suspend fun emit(value: List<CarWithCriteria>) {

        // The newest cars come first, so the shortcuts follow the latest saved cars.
        savedCars.element = value.reversed()

        // IDs of the shortcut positions that have no saved car.
        val idsToDisable = ArrayList<String>()

        // Pins a shortcut for each of the latest three cars while the launcher allows it.
        var i = 0
        // Stops after three positions (0 to 2) or at the launcher's limit per activity, whichever
        // is smaller.
        while (i <= 2 && i < ShortcutManagerCompat.getMaxShortcutCountPerActivity(activity)) {
            val rateLimitingActive = ShortcutManagerCompat.isRateLimitingActive(activity)
            // Once rate limiting is reported, later positions are neither pinned nor queued for
            // disabling in this pass.
            if (rateLimitingActive) {
                break
            }
            try {
                V4MainActivity.pinSavedCarShortcut(activity, savedCars.element[i], i)
            } catch (e: IndexOutOfBoundsException) {
                idsToDisable.add("shortcut_saved_car_$i")
            }
            i++
        }

        // Disables the shortcuts of the positions without a saved car.
        val disabledShortcutsBody = activity.getString(R.string.shortcut_disabled_no_car)
        // disableShortcuts exists only from API 25.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            activity.getSystemService(ShortcutManager::class.java)!!.disableShortcuts(idsToDisable, disabledShortcutsBody)
        }
    }
}
