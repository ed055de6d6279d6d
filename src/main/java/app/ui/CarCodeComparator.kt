/*
 * Orders SavedCarItem elements by car.code using b8.x_2.s; any other element type makes the cast
 * throw.
 */
package app.ui

import app.car.dao.SavedCarItem
import java.util.Comparator

class CarCodeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return b8.x_2.s((a as SavedCarItem).car.code, (b as SavedCarItem).car.code)
    }
}
