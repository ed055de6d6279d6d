/*
 * Sets a boolean state holder's value to false whenever it is invoked.
 */
package app.ui

class ResetFlagLambda(val flag: k0.j1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
