/*
 * Registers items.size entries on listScope: ListIndexLambda supplies each index's extra value,
 * and SelectableListItem, wrapped by o_2.B, builds each one; an empty list passes 0.
 */
package app.ui.compose

import androidx.appcompat.widget.o_2
import z.i0_2

class LazyListBuilder(val items: List<Any?>, val isHeaderItem: (Any?) -> Boolean, val labelOf: (Any?) -> String, val onSelect: (Any?) -> Unit, val onClick: () -> Unit, val isChecked: (Any?) -> Boolean) : Function1<i0_2, Unit> {
    override fun invoke(listScope: i0_2) {
        listScope.a(items.size, null, ListIndexLambda(items), o_2.B(-632812321, SelectableListItem(items, isHeaderItem, labelOf, onSelect, onClick, isChecked), true))
    }
}
