/*
 * Maps index p1 to items[p1].model.name; an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.ui

import app.car.dao.ModelEntry

class ItemLabelAt(val items: List<ModelEntry>) : ((Int) -> Any) {
    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return item.model.name
    }
}
