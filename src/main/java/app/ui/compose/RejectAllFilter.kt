package app.ui.compose

class RejectAllFilter : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = false

    companion object {
        /**
         * Shared always-false instance; the content dialog's default hide predicate.
         */
        val instance: (Any) -> Boolean = RejectAllFilter()
    }
}
