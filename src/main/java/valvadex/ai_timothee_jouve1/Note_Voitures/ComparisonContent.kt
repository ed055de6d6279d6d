/*
 * Renders the comparison result as a lazy list with one entry per category key in
 * evaluatedCriteriaState, holding pairs of criterion ratings. Each entry shows, in this order, the
 * criteria rows, an optional price result, the category header and, if the activity allows it, a
 * winner banner. The price result comes from the saved and current car states and is computed only
 * for the price category. It is then passed on to both the header and the winner check.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating

@Composable
fun ComparisonContent(
    innerPadding: PaddingValues,
    savedCarState: MutableState<CarWithCriteria?>,
    carState: MutableState<CarWithCriteria?>,
    evaluatedCriteriaState: MutableState<Map<String, List<Pair<CriterionWithCriterionRating, CriterionWithCriterionRating>>>>,
    activity: V4ComparisonActivity
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        // Keep the last items above the navigation bar
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    ) {
        // Each map entry becomes a (category, pairs) tuple. The icon is the image of the
        // InitialCriteriaCategories value whose localized name equals the key, or null if none
        // matches.
        items(evaluatedCriteriaState.value.toList()) { (category, criteriaWithRating) ->
            val icon = InitialCriteriaCategories
                .values()
                .find { stringResource(it.categoryName) == category }
                ?.image()

            // Category is not rendered if there are no criteria in this category
            if (criteriaWithRating.isEmpty()) return@items

            CategoryWithCriteria(criteriaWithRating, icon, activity)
            // Price category results
            var priceCriterionResult: PriceCriterionResult? = null
            // The result stays null for other categories, or when getPriceCriterionResult returns
            // null, and in both cases the PriceCriterion row is skipped.
            if (activity.isPriceCategory(category)) {
                priceCriterionResult =
                    activity.getPriceCriterionResult(savedCarState, carState)
                if (priceCriterionResult != null)
                    PriceCriterion(priceCriterionResult)
            }
            // Category result
            CategoryHeader(icon, category, criteriaWithRating, priceCriterionResult, activity)

            // Announce category winner if needed
            if (activity.shouldDisplayCategoryWinner(priceCriterionResult))
                // The argument is true only when this category produced a price result.
                CategoryWinner(priceCriterionResult != null)
        }
    }
}
