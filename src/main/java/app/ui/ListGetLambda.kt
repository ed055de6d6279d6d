/*
 * Reads items at the given index, which throws for an out-of-range index, and always returns null.
 */
package app.ui

class ListGetLambda(val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
