package app.ui.compose

// Content type for each list item; always none.
class ListIndexLambda(val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws from items.get, even though null is returned.
        items.get(index)
        return null
    }
}
