package valvadex.ai_timothee_jouve1.Note_Voitures

import android.os.Build
import android.os.Bundle
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.car.dao.CarByIdQuery
import app.car.dao.CarViewModel
import app.car.dao.CarWithCriteria
import app.car.dao.CriterionWithCriterionRating
import app.car.dao.ViewModelFactory
import databinding.CompareBinding
import app.ui.CompareOrSettingsClickListener
import app.ui.CompareScrollListener
import app.ui.DialogFinishListener
import app.ui.OpenSavedCarListener
import app.ui.computeAverageMark
import app.ui.formatCarTitle
import app.ui.formatCriterionMark
import app.ui.formatGeneralMark
import app.ui.resolveStringOrDefault
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Compare two cars saved in the database.
 *
 * This activity displays the general mark of both cars and then compares them
 * criterion by criterion: criteria present in only one of the two cars are
 * ignored, and for criteria present in both cars the best rating is
 * highlighted. At the end, the total number of criteria where each car is
 * better is shown.
 *
 * The cars to compare are provided through the extras "first_car_id" and
 * "second_car_id" of the launching intent, and are loaded asynchronously.
 */
class CompareActivity : AppCompatActivity() {

    /** View binding of the activity layout. Initialized in [onCreate]. */
    lateinit var binding: CompareBinding

    /** ID of the first car to compare. */
    var firstCarId: Long = -1

    /** ID of the second car to compare. */
    var secondCarId: Long = -1

    /** The first car to compare, loaded asynchronously. */
    lateinit var firstCarData: CarWithCriteria

    /** The second car to compare, loaded asynchronously. */
    lateinit var secondCarData: CarWithCriteria

    // ViewModel giving access to the car repository
    val viewModel: CarViewModel by viewModels {
        // The application object must be an ApplicationController, or this cast throws when the
        // view model is first used.
        ViewModelFactory((application as ApplicationController).repository)
    }

    /**
     *  Fields for the criterion-matching algorithm.
     */

    // Number of criteria where the first car is better.
    var fcarBest = 0

    // Number of criteria where the second car is better.
    var scarBest = 0

    /**
     * Entry point of the class. Initialization of fields and listeners.
     * Asynchronous loading of the two cars to compare.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.activity_compare, null, false)

        // Initialization of view binding; every listed view is required
        val btn_compare_f_car_name = rootView.findViewById<MaterialButton>(R.id.btn_compare_f_car_name)
        val btn_compare_s_car_name = rootView.findViewById<MaterialButton>(R.id.btn_compare_s_car_name)
        val grid_compare_general_marks = rootView.findViewById<GridLayout>(R.id.grid_compare_general_marks)
        val linear_compare_header = rootView.findViewById<LinearLayout>(R.id.linear_compare_header)
        val linear_compare_missing_criteria_info =
            rootView.findViewById<LinearLayout>(R.id.linear_compare_missing_criteria_info)
        val linear_compare_results = rootView.findViewById<LinearLayout>(R.id.linear_compare_results)
        val linear_compare_results_container =
            rootView.findViewById<LinearLayout>(R.id.linear_compare_results_container)
        val scroll_compare = rootView.findViewById<NestedScrollView>(R.id.scroll_compare)
        val tv_compare_f_car_criteria_count = rootView.findViewById<TextView>(R.id.tv_compare_f_car_criteria_count)
        val tv_compare_f_car_general_mark = rootView.findViewById<TextView>(R.id.tv_compare_f_car_general_mark)
        val tv_compare_s_car_criteria_count = rootView.findViewById<TextView>(R.id.tv_compare_s_car_criteria_count)
        val tv_compare_s_car_general_mark = rootView.findViewById<TextView>(R.id.tv_compare_s_car_general_mark)

        // Only the first missing view, in the order listed here, is reported.
        val missingViewId = when {
            btn_compare_f_car_name == null -> R.id.btn_compare_f_car_name
            btn_compare_s_car_name == null -> R.id.btn_compare_s_car_name
            grid_compare_general_marks == null -> R.id.grid_compare_general_marks
            linear_compare_header == null -> R.id.linear_compare_header
            linear_compare_missing_criteria_info == null -> R.id.linear_compare_missing_criteria_info
            linear_compare_results == null -> R.id.linear_compare_results
            linear_compare_results_container == null -> R.id.linear_compare_results_container
            scroll_compare == null -> R.id.scroll_compare
            tv_compare_f_car_criteria_count == null -> R.id.tv_compare_f_car_criteria_count
            tv_compare_f_car_general_mark == null -> R.id.tv_compare_f_car_general_mark
            tv_compare_s_car_criteria_count == null -> R.id.tv_compare_s_car_criteria_count
            tv_compare_s_car_general_mark == null -> R.id.tv_compare_s_car_general_mark
            else -> null
        }
        if (missingViewId != null) {
            val resourceName = rootView.resources.getResourceName(missingViewId)
            // The exception message carries the full resource name of the missing view, not its
            // numeric id.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The cast fails with ClassCastException if the layout root is not a LinearLayout.
        binding = CompareBinding(
            rootView as LinearLayout,
            btn_compare_f_car_name,
            btn_compare_s_car_name,
            linear_compare_header,
            linear_compare_results_container,
            scroll_compare,
            tv_compare_f_car_criteria_count,
            tv_compare_f_car_general_mark,
            tv_compare_s_car_criteria_count,
            tv_compare_s_car_general_mark,
        )
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.scroll.setOnScrollChangeListener(CompareScrollListener(this))

        // The value -1 is returned when an extra is absent.
        firstCarId = intent.getLongExtra("first_car_id", -1)
        secondCarId = intent.getLongExtra("second_car_id", -1)

        if (firstCarId == -1L || secondCarId == -1L) {
            AlertDialog.Builder(this)
                .setTitle(R.string.error_data_title)
                .setMessage(R.string.error_data_message)
                .setPositiveButton(R.string.ok, DialogFinishListener(this, 0))
                .show()
            return
        }

        // The coroutine is tied to the activity lifecycle and is cancelled if the activity is
        // destroyed before loading ends.
        lifecycleScope.launch {
            // The two queries run one after the other on the IO dispatcher, and the UI code below
            // resumes on the main thread. The lateinit car fields are assigned only here, so
            // reading them before this point throws.
            firstCarData = withContext(Dispatchers.IO) { CarByIdQuery(viewModel.repository, firstCarId).invoke() }
            secondCarData = withContext(Dispatchers.IO) { CarByIdQuery(viewModel.repository, secondCarId).invoke() }

            // Name of the first car:
            binding.btnFCarName.text =
                formatCarTitle(this@CompareActivity, firstCarData.car.make, firstCarData.car.model)
            binding.btnFCarName.setOnClickListener(OpenSavedCarListener(this@CompareActivity))

            // Name of the second car:
            binding.btnSCarName.text =
                formatCarTitle(this@CompareActivity, secondCarData.car.make, secondCarData.car.model)
            binding.btnSCarName.setOnClickListener(CompareOrSettingsClickListener(this@CompareActivity, 0))

            // General marks:
            val firstGeneralMark = computeAverageMark(this@CompareActivity, firstCarData)
            val secondGeneralMark = computeAverageMark(this@CompareActivity, secondCarData)

            binding.tvCompareFCarGeneralMark.text = formatGeneralMark(this@CompareActivity, firstGeneralMark)
            binding.tvCompareSCarGeneralMark.text = formatGeneralMark(this@CompareActivity, secondGeneralMark)

            // With equal general marks, neither car is highlighted.
            if (firstGeneralMark > secondGeneralMark) {
                changeBest(binding.tvCompareFCarGeneralMark, R.style.CompareGeneralMarkBest)
            }
            else if (secondGeneralMark > firstGeneralMark) {
                changeBest(binding.tvCompareSCarGeneralMark, R.style.CompareGeneralMarkBest)
            }

            //  Preparation of criteria-matching algorithm.

            val firstCarIterator = firstCarData.criterionRatingsWithCriteria
                .filter { it.criterionRating.rating != -1.0 }
                .sortedBy { it.criterion.id }
                .iterator()
            val secondCarCriteria = secondCarData.criterionRatingsWithCriteria
                .filter { it.criterionRating.rating != -1.0 }
                .sortedBy { it.criterion.id }
            var secondCarIterator: Iterator<CriterionWithCriterionRating>
            var previousCategory = ""
            var categoryLinearLayout: LinearLayout? = null

            for (firstCarCriterion in firstCarIterator) {
                if (firstCarCriterion.criterionRating.rating != -1.0) {
                    // A fresh iterator over the whole second list is taken for every first-car
                    // criterion. With 20 criteria on each side, this makes up to 400 id
                    // comparisons.
                    secondCarIterator = secondCarCriteria.iterator()
                    // A match does not stop the inner loop, so if the second list holds the same
                    // criterion id twice, one row is added and counted for each copy.
                    for ((_, secondCarCriterion) in secondCarIterator.withIndex()) {
                        // Criteria are matched by id. A criterion present in only one car never
                        // reaches compareCriterion, so it adds no row and moves no counter.
                        if (firstCarCriterion.criterion.id != secondCarCriterion.criterion.id)
                            continue

                        if (secondCarCriterion.criterionRating.rating == -1.0) {
                            break
                        }

                        // A new category card is created whenever the category differs from the
                        // previous matched criterion, so same-category criteria must sit next to
                        // each other in the first car's sort order. Otherwise one category would
                        // get several cards.
                        if (firstCarCriterion.criterion.category != previousCategory) {
                            previousCategory = firstCarCriterion.criterion.category

                            // The view is inflated against the results container so it gets that
                            // parent's layout params, but it is attached explicitly below.
                            val categoryCardRoot = layoutInflater.inflate(
                                R.layout.layout_compare_category_card,
                                binding.resultsContainer,
                                false
                            )
                            val tv_compare_category_title =
                                categoryCardRoot.findViewById<TextView>(R.id.tv_compare_category_title)
                            val linear_compare_category_criteria =
                                categoryCardRoot.findViewById<LinearLayout>(R.id.linear_compare_category_criteria)

                            tv_compare_category_title.text =
                                resolveStringOrDefault(this@CompareActivity, previousCategory)

                            // The card is attached before any of its rows are added.
                            binding.resultsContainer.addView(categoryCardRoot)
                            categoryLinearLayout = linear_compare_category_criteria
                            compareCriterion(
                                firstCarCriterion,
                                secondCarCriterion,
                                linear_compare_category_criteria
                            )
                        } else {
                            // categoryLinearLayout is assigned in the branch above when a card is
                            // created, and every later criterion of the same category reuses it.
                            compareCriterion(
                                firstCarCriterion,
                                secondCarCriterion,
                                categoryLinearLayout!!
                            )
                        }
                    }
                }
            }

            // Display the number of criteria where each car is better:
            binding.tvCompareFCarCriteriaCount.text = resources.getQuantityString(
                R.plurals.compare_criteria_count_summary,
                fcarBest, fcarBest
            )
            // The quantity chooses the plural form, and the same count is passed again as the
            // format argument.
            binding.tvCompareSCarCriteriaCount.text = resources.getQuantityString(
                R.plurals.compare_criteria_count_summary,
                scarBest, scarBest
            )

            // With equal counts, neither summary is highlighted.
            if (fcarBest > scarBest)
                changeBest(binding.tvCompareFCarCriteriaCount, R.style.CompareCriteriaCountBest)
            else if (scarBest > fcarBest)
                changeBest(binding.tvCompareSCarCriteriaCount, R.style.CompareCriteriaCountBest)
        }
    }

    /**
     * Dress the "best" [TextView] with the given style.
     *
     * @param best_view     best [TextView] to be dressed.
     * @param style_att     style to be applied.
     */
    fun changeBest(
        best_view: TextView,
        style_att: Int,
    ) {
        // setTextAppearance(int) exists only from API 23. Older versions need the overload taking
        // a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            best_view.setTextAppearance(style_att)
        } else {
            best_view.setTextAppearance(this, style_att)
        }
    }

    /**
     * Display the rating of the selected criteria and update
     * the number of criteria where each car is the best.
     *
     * @param fcrit     criterion of the first car.
     * @param scrit     criterion of the second car.
     * @param clayout   LinearLayout, where the criterion-rating pair is to be added.
     */
    fun compareCriterion(fcrit: CriterionWithCriterionRating, scrit: CriterionWithCriterionRating, clayout: LinearLayout) {
        // Display the name of the criterion:

        // Inflate layout
        val criterionRowRoot = layoutInflater.inflate(
            R.layout.layout_compare_criterion_row,
            clayout,
            false
        )
        val tvFCarCriterionMark = criterionRowRoot.findViewById<TextView>(R.id.tv_compare_f_car_criterion_mark)
        val tvSCarCriterionMark = criterionRowRoot.findViewById<TextView>(R.id.tv_compare_s_car_criterion_mark)
        val tvCompareCriterionName = criterionRowRoot.findViewById<TextView>(R.id.tv_compare_criterion_name)

        val criterion = fcrit.criterion
        tvCompareCriterionName.text = resolveStringOrDefault(this, criterion.name)
        tvFCarCriterionMark.text = formatCriterionMark(
            this, fcrit.criterionRating.rating, criterion.ratingOutOf
        )
        // The second car's mark is formatted with its own criterion's ratingOutOf.
        tvSCarCriterionMark.text = formatCriterionMark(
            this, scrit.criterionRating.rating, scrit.criterion.ratingOutOf
        )

        // Display the rating of the criterion for each car, and update the number of criteria where each car is better:
        if (fcrit.criterionRating.rating > scrit.criterionRating.rating) {
            changeBest(tvFCarCriterionMark, R.style.CompareCriterionMarkBest)
            tvFCarCriterionMark.setBackgroundResource(R.drawable.compare_best_text_bg)
            fcarBest++
        }
        else if (scrit.criterionRating.rating > fcrit.criterionRating.rating) {
            changeBest(tvSCarCriterionMark, R.style.CompareCriterionMarkBest)
            tvSCarCriterionMark.setBackgroundResource(R.drawable.compare_best_text_bg)
            scarBest++
        }

        clayout.addView(criterionRowRoot)
    }

    /**
     * Go back to the previous activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true reports the up navigation as handled.
        return true
    }
}
