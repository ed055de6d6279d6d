/*
 * Orders elements by their Criterion category with compareValues; every element must be a
 * Criterion.
 */
package app.ui

import app.car.dao.Criterion
import java.util.Comparator

class CarNameComparator<T>: Comparator<T> {
	override fun compare(o1: T, o2: T) = compareValues((o1 as Criterion).category, (o2 as Criterion).category)
}
