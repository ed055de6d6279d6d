package app.ui.compose

class RejectAllPredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = false

    companion object {
        /**
         * Shared instance rejecting everything; by default no option is hidden.
         */
        val instance: (Any) -> Boolean = RejectAllPredicate()
    }
}
