/*
 * Flips the given boolean state; the Boolean argument is ignored.
 */
package app.ui

class ToggleFlag(val flag: k0.j1_2<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(m: Boolean) { flag.value = !flag.value }
}
