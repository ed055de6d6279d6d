/*
 * Each method casts target to a different type, so an instance works only for the interface whose
 * cast matches what it captured; any other call throws ClassCastException.
 */
package app.ui

import android.content.SharedPreferences
import androidx.lifecycle.Observer
import androidx.preference.Preference
import java.io.Serializable

/** Adapts a single captured object to several callback interfaces. */
class ObjectCallbackAdapter(
    val target: Any?
) : Observer<Any?>,
        Preference.d_2,
        ve.c_2,
        uc.a_2.a_3,
        ib.d_2 {

    override fun apply(value: Any?): Any? {
        val result = target as ce.b_2
        value as Boolean?
        return result
    }

    override fun b(preference: Preference, serializable: Serializable?) {
        val editor: SharedPreferences.Editor = (target as SettingsFragment).editor
        // The preference value arrives as a String; toInt throws NumberFormatException on
        // non-numeric text before anything is stored.
        editor.putInt("global_mark_out_of", (serializable as String).toInt()).apply()
    }

    override fun d(container: ib.v_2): Any? = target

    override fun f(provider: uc.b_2) {
        val holder = target as pc.s0_2
        holder.a = provider.get()
    }

    /**
     * Forwards each observed value to target, which must be a one-argument function.
     */
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }
}
