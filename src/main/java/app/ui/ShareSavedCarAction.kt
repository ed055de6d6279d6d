/*
 * The shared text is built in one pass. The selected car comes from the activity's view model,
 * rated criteria are sorted with CriterionCategoryComparator, and each becomes a line from
 * SavedCarsViewModel.buildShareText. The general mark line uses computeAverageMark and
 * formatGeneralMark on the whole selected car, not just the filtered list.
 */
package app.ui

import android.content.Intent
import valvadex.ai_timothee_jouve1.Note_Voitures.ApplicationController
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity
import app.car.dao.CriterionCategoryComparator
import app.car.dao.SavedCarsViewModel

/**
 * Builds a plain-text summary of the selected car (overall mark, then rated criteria grouped by
 * category) and offers it through the system share sheet.
 */
class ShareSavedCarAction(val activity: V4SavedCarsActivity): () -> Unit {
	override operator fun invoke() {
		val sendIntent: Intent = Intent().apply {
			action = Intent.ACTION_SEND
			val viewModel = activity.viewModel
			// Throws NullPointerException if no car is selected, so this action must only be
			// reachable from a car's detail view.
			val savedCar = viewModel.selectedCar!!
			// Criteria without any input are left out of the shared text
			val criteriaList = savedCar.criterionRatingsWithCriteria.filter { it.criterionRating.rating != -1.0 }.sortedWith(CriterionCategoryComparator())
			val text = StringBuilder()
			// Append header
			text.append(viewModel.getApplication<ApplicationController>().resources.getString(R.string.share_text_header,
				viewModel.selectedCar!!.car.make,
				viewModel.selectedCar!!.car.model))
			// A share_text_line holding the general mark label and its value comes before any
			// category.
			text.append(viewModel.getApplication<ApplicationController>().resources.getString(R.string.share_text_line,
				viewModel.getApplication<ApplicationController>().resources.getString(R.string.general_mark),
				formatGeneralMark(
					viewModel.getApplication<ApplicationController>(),
					computeAverageMark(viewModel.getApplication<ApplicationController>(),
						viewModel.selectedCar!!))))
			// Starting from "" means the first criterion always gets a headline, unless its own
			// category is "", in which case that group gets none.
			var category = ""
			// The sort keeps criteria of one category together, so each category headline is
			// written once, before its first criterion.
			for (criterion in criteriaList) {
				if (criterion.criterion.category != category) {
					category = criterion.criterion.category
					// Append headline
					text.append(viewModel.getApplication<ApplicationController>().resources.getString(R.string.share_text_headline,
						resolveStringName(viewModel.getApplication(),
							category)))
					// Both branches append the same criterion line; only the headline before it
					// differs.
					text.append(SavedCarsViewModel.buildShareText(viewModel, criterion))
				} else
					text.append(SavedCarsViewModel.buildShareText(viewModel, criterion))
			}
			// Append footer
			text.append(viewModel.getApplication<ApplicationController>().resources.getString(R.string.share_footer,
				viewModel.getApplication<ApplicationController>().resources.getString(R.string.app_name),
				"share.example/store"))
			// EXTRA_TEXT and the text/plain type are all the share target receives; no subject is
			// set.
			putExtra(Intent.EXTRA_TEXT, text.toString())
			type = "text/plain"
		}

		// A chooser is used so the user picks the target app each time.
		activity.startActivity(Intent.createChooser(sendIntent, activity.resources.getText(R.string.share_with)))
	}
}
