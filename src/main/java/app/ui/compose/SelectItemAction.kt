/*
 * Tap callback: reports the bound item to onSelect, then fires onClick, in that order.
 */
package app.ui.compose

class SelectItemAction(val item: Any?, val onClick: () -> Unit, val onSelect: (Any?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(item)
        onClick.invoke()
    }
}
