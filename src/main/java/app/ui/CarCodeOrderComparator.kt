/*
 * Compares two elements by their car.code through b8.x_2.s; both must be SavedCarItem or the cast
 * throws.
 */
package app.ui

import app.car.dao.SavedCarItem
import java.util.Comparator

class CarCodeOrderComparator<T> : Comparator<T> {
    override fun compare(firstItem: T, b: T): Int {
        return b8.x_2.s((firstItem as SavedCarItem).car.code, (b as SavedCarItem).car.code)
    }
}
