package app.ui

import java.util.Comparator

/**
 * Comparator ordering rows by their globalMark value.
 */
class ByDateComparator<T> : Comparator<CarsListRowData> {
    /**
     * Sorts ascending by globalMark. compareValues places null before non-null values.
     */
    override fun compare(carA: CarsListRowData, carB: CarsListRowData): Int =
        compareValues(carA.globalMark, carB.globalMark)
}
