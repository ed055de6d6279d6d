/*
 * Fills the comparison lazy list in a fixed order. First comes a summary item, then an entry built
 * from ComparisonStickyHeaderContent and added with lazyListScope.b. After that there is one
 * ComparisonGroupSection per group and a trailing ComparisonMissingCriteriaInfo item. Each content
 * object is wrapped by o_2.B under its own integer key.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating

class ComparisonLazyListBuilder(
    private val firstCarState:k0.j1_2<CarWithCriteria?>,
    private val secondCarState:k0.j1_2<CarWithCriteria?>,
    private val groupedPairs:k0.j1_2<Map<String,List<Pair<CriterionWithCriterionRating,CriterionWithCriterionRating>>>>,
    private val activity: V4ComparisonActivity):
    (z.i0_2)->Unit
{
    override fun invoke(lazyListScope:z.i0_2) {
        val summaryItem = androidx.appcompat.widget.o_2.B(-594401860,
                      ComparisonLazyItemContent(activity, firstCarState, secondCarState), true)
        lazyListScope.c(null, null, summaryItem)
        val stickyHeader=    androidx.appcompat.widget.o_2.B(-1332435009,
                        ComparisonStickyHeaderContent(activity, firstCarState, secondCarState), true)
        lazyListScope.b(null, null, stickyHeader)
        V4ComparisonActivity.INITIAL_SCORE
        // groupedPairs.value is read once, while the list is built. Sections follow the map's
        // iteration order, and an empty map leaves only the three fixed entries.
        for (groupedEntry in groupedPairs.value.entries) {
            val groupKey=groupedEntry.key
            val items=groupedEntry.value
            lazyListScope.c(null, null, androidx.appcompat.widget.o_2.B(1307252105,
                ComparisonGroupSection(activity, groupKey, items), true)
            )
        }
        val missingCriteriaItem = androidx.appcompat.widget.o_2.B(1108536371, ComparisonMissingCriteriaInfo(activity), true)
        lazyListScope.c(null, null, missingCriteriaItem)
    }
}
