package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CarWithCriteria

/**
 * Lazy list of saved cars placed inside the scaffold padding, with spacing and padding
 * depending on the screen width.
 *
 * @property activity Host activity providing configuration and state.
 * @property listState Scroll state of the list.
 * @property viewModel Car data passed to the list content.
 * @property showDialog Shared state passed to the list content.
 */
class SavedCarsPaddedContent(
    private val activity: V4SavedCarsActivity,
    private val listState: LazyListState,
    private val viewModel: CarWithCriteria,
    private val showDialog: MutableState<Boolean>
) {
    /**
     * Composes the list inside the scaffold padding.
     *
     * @param paddingValues Scaffold safe area insets.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Read spacing and margins based on screen width
        val itemSpacing = activity.configuration.pickByScreenWidth(16, 12)
        // Start and end use the same width choices, so the horizontal margins stay symmetric.
        val startPadding = activity.configuration.pickByScreenWidth(24, 16)
        val endPadding = activity.configuration.pickByScreenWidth(24, 16)
        val bottomPadding = activity.configuration.pickByScreenWidth(16, 8)
        // No top padding. Scaffold insets go on the modifier and these margins go in
        // contentPadding, so both add up. contentPadding scrolls with the items, so the bottom gap
        // shows only at the end of the list.
        val fixedPadding = PaddingValues(start = startPadding.dp, end = endPadding.dp, bottom = bottomPadding.dp)

        // Render the core layout
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = listState,
            contentPadding = fixedPadding,
            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
            content = SavedCarsListItems(activity, viewModel, showDialog)
        )
    }
}
