/*
 * Draws the evaluation top bar. It puts a back button and a one-line title on the left, and a
 * check-mark confirm button on the right. Taps go to NavigateUpAction and to
 * EvaluationConfirmAction. The categorized criteria state is passed on to the confirm action, so
 * the action reads it when it is triggered rather than when the screen is built. When nothing
 * relevant changed and the composer is skipping, the whole bar is skipped.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.formatCriterionMark
import app.car.dao.EvaluatedCriterion

internal class EvaluationScreenContent(
    private val activity: V4EvaluationActivity,
    private val categorizedCars: State<Map<String, List<EvaluatedCriterion>>>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb != 2 || !p1.skipping) {
            // Top bar: icon button and title on one side, text button on the other
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The inner row keeps the icon and the title 16dp apart, while the outer
                // SpaceBetween pushes the confirm button to the far edge of the 56dp-high bar.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back arrow's tap goes to NavigateUpAction, built with the activity. The
                    // arrow's content description comes from a string resource.
                    IconButton(NavigateUpAction(activity)) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = stringResource(R.string.contentdesc_back_button),
                        )
                    }
                    // The title is limited to one line and ends in an ellipsis, so a long
                    // localized title cannot grow the fixed-height bar.
                    Text(
                        stringResource(R.string.evaluation_title_default),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6,
                    )
                }
                // The confirm action holds the State object itself, not a snapshot of the map, so
                // it sees whatever evaluations are current at tap time. Its end padding comes from
                // the configuration via formatCriterionMark with 16 and 8.
                TextButton(
                    EvaluationConfirmAction(activity, categorizedCars),
                    modifier = Modifier.padding(end = activity.configuration.formatCriterionMark(16, 8)),
                ) {
                    // The check icon has no content description of its own.
                    Icon(Icons.Default.Check, contentDescription = null)
                }
            }
            return
        }
        // This is reached only when the flags report no change and the composer allows skipping.
        p1.skipToGroupEnd()
    }
}
