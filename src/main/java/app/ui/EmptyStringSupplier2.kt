/*
 * Each call returns the result of androidx.activity.q.G applied to an empty string.
 */
package app.ui

object EmptyStringSupplier2 : (() -> Any) {
    override fun invoke(): Any {
        return androidx.activity.q.G("")
    }
}
