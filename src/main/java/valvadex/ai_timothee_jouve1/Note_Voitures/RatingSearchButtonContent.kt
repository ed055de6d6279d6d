/*
 * The content of the search-by-rating button: a localized label followed by a forward arrow. The
 * arrow's start padding comes from the configuration, and the content is skipped when nothing
 * relevant changed.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.formatCriterionMark

internal class RatingSearchButtonContent(private val activity: V4MainActivity) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if (p3 and 0x51!=16 || !p2.skipping) {
            Text(stringResource(R.string.btn_main_search_by_rating_car_information))

            // The padding value comes from formatCriterionMark with 8 and 4, called on the
            // activity's configuration.
            Icon(Icons.Default.ArrowForward, null, Modifier.padding(start = activity.configuration.formatCriterionMark(8,4)))
            return
        }
        p2.skipToGroupEnd()
    }

}
