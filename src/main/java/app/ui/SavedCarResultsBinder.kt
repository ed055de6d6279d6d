/*
 * Fills the saved-car screen each time it is invoked with a CarWithCriteria; a null value leaves
 * the screen as it is. It sets the action bar title, the average mark as text and as a rating bar
 * scaled to five stars, and the general comment area with its flipper and button listeners. It
 * then rebuilds the results list: criteria rated -1.0 are dropped, the rest are sorted by category
 * and stored back on the activity, and each run of equal categories becomes one card of rows. The
 * saved date line is filled last.
 */
package app.ui

import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.ActionBar
import app.car.dao.Car
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionCategoryComparator
import app.car.dao.CriterionWithCriterionRating
import databinding.ActivitySavedCarBinding
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity
import com.google.android.material.textfield.TextInputEditText
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.jvm.internal.Lambda

internal class SavedCarResultsBinder(private val activity: SavedCarActivity, private val preferences: SharedPreferences) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        val carWithCriteria: CarWithCriteria? = value as CarWithCriteria?
        if (carWithCriteria != null) {
            val activity: SavedCarActivity = this.activity
            val supportActionBar: ActionBar? = activity.supportActionBar
            val car: Car = carWithCriteria.car
            // The title is set only when the activity has a support action bar; the rest of the
            // binding runs either way.
            if (supportActionBar != null) {
                val actionBar: ActionBar = supportActionBar
                val title: String = formatCarTitle(activity, car.make, car.model)
                actionBar.setTitle(title)
            }
            val averageMark: Double = computeAverageMark(activity, carWithCriteria)
            val binding: ActivitySavedCarBinding = activity.binding
            val tvResultsGeneralMarkValue: TextView = binding.tvResultsGeneralMarkValue
            tvResultsGeneralMarkValue.setText(formatGeneralMark(activity, averageMark))
            val progressResultsGeneralMark: RatingBar = binding.progressResultsGeneralMark
            // Maps the average onto five stars using the mark scale stored in preferences, which
            // is 20 when unset: an average of 14 out of 20 gives 14 × 5 / 20 = 3.5 stars.
            progressResultsGeneralMark.setRating(averageMark.toFloat() * 5 / preferences.getInt("global_mark_out_of", 20))
            val vfResultsComment: ViewFlipper = binding.vfResultsComment
            val tvVfComment: TextView = binding.tvVfComment
            val tietVfComment: TextInputEditText = binding.tietVfComment
            val btnVfCommentAdd: View = binding.btnVfCommentAdd
            val imgbtnResultsCommentEdit: View = binding.imgbtnResultsCommentEdit
            val btnVfCommentSave: View = binding.btnVfCommentSave
            val btnVfCommentCancel: View = binding.btnVfCommentCancel
            val generalComment: String = car.generalComment
            // Child 1 of the flipper shows an existing comment, and child 0 shows the no-comment
            // text.
            if (generalComment.length > 0) {
                tvVfComment.setText(generalComment)
                vfResultsComment.setDisplayedChild(1)
            } else {
                tvVfComment.setText(activity.getString(R.string.no_general_comment))
                vfResultsComment.setDisplayedChild(0)
            }
            // The editor is prefilled with the stored comment, or left empty when there is none,
            // so opening it starts from the saved text.
            tietVfComment.setText(SpannableStringBuilder(generalComment))
            // The edit and add buttons each get their own listener instance over the same flipper.
            val editCommentClickListener = ShowCommentEditorClickListener(vfResultsComment)
            imgbtnResultsCommentEdit.setOnClickListener(editCommentClickListener)
            val addCommentClickListener = ShowCommentEditorClickListener(vfResultsComment)
            btnVfCommentAdd.setOnClickListener(addCommentClickListener)
            // Cancel is given the comment text as read in this binding, together with the editor
            // field.
            val cancelCommentClickListener = CancelCommentClickListener(activity, vfResultsComment, generalComment, tietVfComment)
            btnVfCommentCancel.setOnClickListener(cancelCommentClickListener)
            val saveCommentClickListener: View.OnClickListener = SaveCommentClickListener(carWithCriteria, tietVfComment, activity)
            btnVfCommentSave.setOnClickListener(saveCommentClickListener)
            // Old result cards are removed first, so binding a new CarWithCriteria replaces the
            // list instead of appending to it.
            binding.llResults.removeAllViews()
            activity.sortedCriterionWithCriterionRating = carWithCriteria.criterionRatingsWithCriteria
            val list: Iterable<CriterionWithCriterionRating> = activity.sortedCriterionWithCriterionRating
            // Criteria rated -1.0 are left out of the results
            val arrayList = ArrayList<CriterionWithCriterionRating>()
            val iterator: Iterator<CriterionWithCriterionRating> = list.iterator()
            while (iterator.hasNext()) {
                val element: CriterionWithCriterionRating = iterator.next()
                if (element.criterionRating.rating != -1.0) {
                    arrayList.add(element)
                }
            }
            activity.sortedCriterionWithCriterionRating = arrayList
            val filtered: List<CriterionWithCriterionRating> = activity.sortedCriterionWithCriterionRating
            val comparator = CriterionCategoryComparator()
            // Sorting after filtering puts equal categories next to each other, which the card
            // grouping below relies on.
            activity.sortedCriterionWithCriterionRating = filtered.sortedWith(comparator)
            // One card per category, criteria of the same category share it; a car with no rated
            // criterion gets no card
            lateinit var layout: LinearLayout
            if (activity.sortedCriterionWithCriterionRating.isNotEmpty()) {
                layout = SavedCarActivity.addResultCard(activity, activity.sortedCriterionWithCriterionRating[0].criterion.category)
                SavedCarActivity.addCriterionRow(activity, activity.sortedCriterionWithCriterionRating[0], layout)
            }
            val size: Int = activity.sortedCriterionWithCriterionRating.size
            var index: Int = 1
            // Starts at index 1 and compares each entry with the one before it: a new category
            // opens a new card, and a matching one adds a row to the current card. For categories
            // A, A, B this gives card A with two rows and card B with one. layout is set before
            // any use, because the body only reaches a row when there are two or more entries, and
            // in that case the first card was created above.
            while (true) {
                if (index >= size) {
                    // Reached once every entry is placed, and reached at once for empty or
                    // single-entry lists; the date is shown in the locale's long date style.
                    val savedDate: OffsetDateTime? = car.savedDate
                    if (savedDate != null) {
                        val savedDateText: TextView = binding.tvSavedDate
                        val string: String = activity.getString(R.string.saved_car_date_saved_on, savedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
                        savedDateText.setText(string)
                    } else {
                        // With no saved date the line takes no space.
                        binding.tvSavedDate.setVisibility(View.GONE)
                    }
                    break
                }
                if (activity.sortedCriterionWithCriterionRating[index].criterion.category == activity.sortedCriterionWithCriterionRating[index - 1].criterion.category) {
                    SavedCarActivity.addCriterionRow(activity, activity.sortedCriterionWithCriterionRating[index], layout)
                } else {
                    layout = SavedCarActivity.addResultCard(activity, activity.sortedCriterionWithCriterionRating[index].criterion.category)
                    SavedCarActivity.addCriterionRow(activity, activity.sortedCriterionWithCriterionRating[index], layout)
                }
                ++index
            }
        }
        return Unit
    }
}
