package app.ui

import java.util.Comparator

/**
 * Comparator ordering cars by their formatted label.
 *
 * @property comparator Comparator applied to the formatted labels.
 * @property resolver Adapter providing formatting context.
 */
class LabelComparator<T>(
    private val comparator: Comparator<in String>,
    private val resolver: CarsListAdapter
) : Comparator<CarsListRowData> {
    /**
     * Both titles are formatted again on every comparison, so rows sort by the displayed label,
     * not by make then model.
     */
    override fun compare(carA: CarsListRowData, carB: CarsListRowData): Int =
        comparator.compare(
            formatCarTitle(resolver.context, carA.make, carA.model),
            formatCarTitle(resolver.context, carB.make, carB.model),
        )
}
