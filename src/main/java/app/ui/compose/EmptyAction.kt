/*
 * A no-op callback, with one shared instance for default actions.
 */
package app.ui.compose

class EmptyAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance: () -> Unit = EmptyAction()
    }
}
