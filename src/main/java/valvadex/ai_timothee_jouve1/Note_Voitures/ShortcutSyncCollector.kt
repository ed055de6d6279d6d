package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build

import com.google.android.gms.internal.ads.cx0

import app.car.dao.CarWithCriteria

import java.util.ArrayList
import java.util.Collections

/**
 * Collects the saved cars and updates the saved-car launcher shortcuts to match them.
 */
class ShortcutSyncCollector(
    val savedCars: zf.v_2<List<CarWithCriteria>>,
    val activity: V4MainActivity
) : kotlinx.coroutines.flow.d_2<List<CarWithCriteria>> {

    override suspend fun a(value: List<CarWithCriteria>): of.k_2 {

        savedCars.x = pf.o_2.n0(value)

        // IDs of the shortcut positions that have no saved car.
        val idsToDisable = ArrayList<String>()

        // Pins a shortcut for each of the first three cars while the launcher allows it.
        var i = 0
        // Stops after three positions (0 to 2) or at the count from x2.m_2.a, whichever is
        // smaller.
        while (i <= 2 && i < x2.m_2.a(activity)) {
            val sdkInt = Build.VERSION.SDK_INT
            val rateLimitingActive: Boolean
            if (sdkInt >= 25) {
                rateLimitingActive = activity.getSystemService(ShortcutManager::class.java)!!.isRateLimitingActive
            } else {
                val shortcuts: List<*>
                if (sdkInt >= 30) {
                    shortcuts = x2.j_2.a(activity, cx0.d(activity.getSystemService(ShortcutManager::class.java)))
                } else if (sdkInt >= 25) {
                    val systemService = activity.getSystemService(ShortcutManager::class.java)!!
                    val allShortcuts = ArrayList<ShortcutInfo>()
                    allShortcuts.addAll(systemService.manifestShortcuts)
                    allShortcuts.addAll(systemService.dynamicShortcuts)
                    shortcuts = x2.j_2.a(activity, allShortcuts)
                } else {
                    shortcuts = try {
                        x2.m_2.c(activity)
                        ArrayList<Any>()
                    } catch (e: Exception) {
                        Collections.emptyList<Any>()
                    }
                }
                rateLimitingActive = shortcuts.size == x2.m_2.a(activity)
            }
            // Once rate limiting is reported, later positions are neither pinned nor queued for
            // disabling in this pass.
            if (rateLimitingActive) {
                break
            }
            try {
                V4MainActivity.pinSavedCarShortcut(activity, savedCars.x[i], i)
            } catch (e: IndexOutOfBoundsException) {
                idsToDisable.add("shortcut_saved_car_$i")
            }
            i++
        }

        // Disables the shortcuts of the positions without a saved car.
        val disabledShortcutsBody = activity.getString(R.string.shortcut_disabled_no_car)
        // disableShortcuts exists only from API 25. The listeners below receive the ids on every
        // version, even when the list is empty.
        if (Build.VERSION.SDK_INT >= 25) {
            activity.getSystemService(ShortcutManager::class.java)!!.disableShortcuts(idsToDisable, disabledShortcutsBody)
        }

        x2.m_2.c(activity).b()
        for (listener in x2.m_2.b(activity)) {
            listener.b(idsToDisable)
        }

        return of.k_2.a
    }
}
