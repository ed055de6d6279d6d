/*
 * Sets the wrapped Boolean state's value to false each time it is invoked.
 */
package app.ui

class ClearFlagAction3(private val flag: k0.j1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
