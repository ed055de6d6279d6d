/*
 * Builds a plain-text summary of a rated car and hands it to the system share chooser. The text is
 * assembled in order: a header with make and model, the rounded average grade, the activity's
 * sorted criteria under category headings, and a footer. Each criterion line pairs the resolved
 * criterion name with its mark, which is formatted against that criterion's own ratingOutOf.
 */
package app.ui

import android.content.Intent
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity

class ShareCarLambda(
    private val activity: SavedCarActivity,
) : (CarWithCriteria) -> Unit {

    companion object {

        /** Formats a criterion item line for sharing. */
        private fun formatShareLine(
            activity: SavedCarActivity,
            criterionItem: CriterionWithCriterionRating,
        ): String {
            // Each criterion contributes its name and its ratingOutOf, which together with the
            // rating make one share line.
            val criterion = criterionItem.criterion

            return activity.getString(
                R.string.share_text_line,
                resolveStringOrDefault(activity, criterion.name),
                formatCriterionMark(activity, criterionItem.criterionRating.rating, criterion.ratingOutOf),
            )
        }
    }

    override fun invoke(carWithCriteria: CarWithCriteria) {
        val carDetails = buildString {
            // Car make and model
            append(
                activity.getString(
                    R.string.share_text_header,
                    carWithCriteria.car.make,
                    carWithCriteria.car.model,
                ),
            )

            // General grade
            append(
                activity.getString(
                    R.string.share_text_line,
                    activity.getString(R.string.general_mark),
                    activity.getString(R.string.general_mark_template,
                        formatNumber(roundToTwoDecimals(computeAverageMark(activity, carWithCriteria))), 20),
                ),
            )

            var previousCategory = ""

            // A heading is written only when the category differs from the previous criterion's,
            // so the list must already be grouped by category. Categories A, A, B, A would give
            // three headings, with A appearing twice.
            for (criterionRating in activity.sortedCriterionWithCriterionRating) {
                val category = criterionRating.criterion.category

                // Write the category header
                if (category != previousCategory) {
                    append(
                        activity.getString(
                            R.string.share_text_headline,
                            resolveStringOrDefault(activity, category),
                        ),
                    )

                    previousCategory = category
                }

                // Write every criterion of that category
                append(formatShareLine(activity, criterionRating))
            }

            // Footer
            append(
                activity.getString(
                    R.string.share_footer,
                    activity.getString(R.string.app_name),
                    "share.example/store",
                ),
            )
        }

        // createChooser makes the system show an app picker titled by share_with each time,
        // instead of sending straight to a default handler.
        activity.startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, carDetails)
                    // The plain-text MIME type limits the targets to apps that accept text.
                    type = "text/plain"
                },
                activity.resources.getText(R.string.share_with),
            ),
        )
    }
}
