/*
 * Sets the held Boolean state to false on every invocation, whatever its current value.
 */
package app.ui

class SavedCarsDismissAction(private val state: k0.j1_2<Boolean>) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
