/*
 * Callback that sets the given boolean state back to false.
 */
package app.ui

class ResetFlagAction(val flag: k0.j1_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
