/*
 * Turns any non-null value into its toString result.
 */
package app.ui

object ToStringMapper2 : ((Any) -> String) {
    override fun invoke(p1: Any): String {
        return p1.toString()
    }
}
