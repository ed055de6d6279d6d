/*
 * Writes false into the Boolean state it holds whenever it is invoked.
 */
package app.ui

class ResetFlagAction3(private val flagState: k0.j1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
