/*
 * Draws the icon for a car criterion's comment as a composable lambda object that holds one
 * criterion-with-rating item. Its tint switches between two theme colors based on that rating's
 * general comment.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.res.stringResource
import app.car.dao.CriterionWithCriterionRating
import valvadex.ai_timothee_jouve1.Note_Voitures.R

internal class CarDetailsCommentLambda(
    private val carItem: CriterionWithCriterionRating,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = h1_2.l(),
            contentDescription = stringResource(R.string.contentdesc_car_details_show_comment),
            // The tint shows whether a comment was written
            tint = if (carItem.criterionRating.generalComment.isEmpty()) {
                // Only a comment with zero characters takes this branch, so text made only of
                // spaces still gets the other color.
                MaterialTheme.colors.f()
            } else {
                MaterialTheme.colors.g()
            },
        )
    }
}
