/*
 * Runs a screen where the user picks a car make and model, rates the car on a list of criteria,
 * and stores the car with its ratings. onCreate fills the make suggestions from a bundled JSON
 * resource and observes the rating view model. addCategoryView and addCriterionRow build one
 * container per category and one row per criterion, and record each row in criterionRows. Saving
 * goes through saveCar, which validates and asks for confirmation, then saveCarInsert, which
 * writes the header and one rating per row and finishes with RESULT_OK. Back handling reads
 * hasChanges and the three text inputs to decide whether to confirm before leaving.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.car.dao.Car
import app.car.dao.CarViewModel
import app.car.dao.Criterion
import app.car.dao.CriterionRating
import app.car.dao.RatingViewModel
import app.car.dao.RatingViewModelFactory
import app.car.dao.ViewModelFactory
import app.ui.ConditionalClickListener
import app.ui.DismissListener
import app.ui.EmptyClickListener
import app.ui.SaveCarClickListener
import app.ui.EvaluationCriteriaGrouper
import app.ui.EvaluationDialogClickListener
import app.ui.EvaluationDismissListener
import app.ui.ModelAutoCompleteWatcher
import app.ui.MoreButtonListener
import app.ui.SaveConfirmClickListener
import app.ui.SeekBarListener
import app.ui.ValueObserver
import app.ui.VisibilityToggleListener
import app.ui.formatNumber
import app.ui.resolveStringOrDefault
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import databinding.ActivityEvaluationBinding
import logging.Logger
import kotlinx.coroutines.launch
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref

class EvaluationActivity : AppCompatActivity() {
    // region Properties

    // Binding object instance corresponding to the activity_evaluation.xml layout file
    private lateinit var viewBinding: ActivityEvaluationBinding

    /**
     * Both view models are built from the repository held by ApplicationController, so the
     * application object must be that class or the cast fails on first access.
     */
    private val ratingViewModel: RatingViewModel by viewModels {
        RatingViewModelFactory((this.application as ApplicationController).repository)
    }

    private val carViewModel: CarViewModel by viewModels {
        ViewModelFactory((this.application as ApplicationController).repository)
    }

    private lateinit var bannerAdView: AdView

    lateinit var generalCommentInput: TextInputEditText

    /**
     * The whole parsed car_models resource, kept after onCreate so later lookups can reach it
     * without parsing the resource again.
     */
    lateinit var carModels: JsonObject

    private lateinit var sharedPref: SharedPreferences

    /**
     * Holds one entry per criterion row, in the order addCriterionRow was called.
     * computeOverallMark, saveCarInsert and the minimum-criteria message all iterate over or size
     * this list.
     */
    @JvmField val criterionRows = ArrayList<CriterionWithReview>()

    /**
     * Make names in resource order; the adapter built in onCreate wraps this list instance.
     */
    var makes = ArrayList<String>()

    lateinit var sortedByCategoryCriteriaList: List<Criterion>

    /**
     * Read by onBackPressed: when it is false and all inputs are blank, back leaves without a
     * dialog.
     */
    @JvmField var hasChanges = false

    /**
     * Bound to the binding views in onCreate; onBackPressed and saveCar read them, so neither may
     * run before onCreate sets them, or lateinit throws.
     */
    lateinit var makeInput: AutoCompleteTextView
    lateinit var modelInput: AutoCompleteTextView
    // endregion

    // region Methods
    override fun onBackPressed() {
        // Leaves without asking only when nothing has changed and all three text fields are blank.
        if (!hasChanges && makeInput.text.isNullOrBlank() && modelInput.text.isNullOrBlank() && generalCommentInput.text.isNullOrBlank()) {
            handleBackPressed()
            return
        }
        // Otherwise the user must confirm. The positive listener is given this activity, and the
        // negative one is not.
        AlertDialog.Builder(this)
            .setTitle(R.string.back_confirm_dlg_title)
            .setMessage(R.string.back_confirm_dlg_message)
            .setPositiveButton(R.string.back_confirm_dlg_yes, EvaluationDialogClickListener(this))
            .setNegativeButton(R.string.back_confirm_dlg_no, EvaluationDismissListener())
            .show()
    }

    /**
     * Public route to the default back behaviour, bypassing the confirmation check in the override
     * above.
     */
    fun handleBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout XML file and get a binding reference
        viewBinding = ActivityEvaluationBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The scale read as global_mark_out_of comes from this file, so whatever writes that key
        // must use the same file name for the scale here to match.
        sharedPref = this.getSharedPreferences("car_rate_shared_preferences", MODE_PRIVATE)

        // The menu's save item calls saveCar directly, while this button delegates to
        // SaveCarClickListener with this activity.
        viewBinding.btnSaveCar.setOnClickListener(SaveCarClickListener(this))


        makeInput = viewBinding.autocompleteBrand
        modelInput = viewBinding.autocompleteModel
        generalCommentInput = viewBinding.tietEvaluationComment


        // The banner starts loading here. onAdLoaded and onAdFailedToLoad show or hide it, and
        // onPause, onResume and onDestroy forward the lifecycle to it.
        bannerAdView = viewBinding.adviewEvaluationBanner1
        val adRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(adRequest)
        bannerAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                bannerAdView.visibility = View.GONE
                Logger.log("Banner ad failed to load: $adError.")
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                bannerAdView.visibility = View.VISIBLE
                Logger.log("Banner ad shown.")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }

        // Load JSON data
        carModels = InputStreamReader(resources.openRawResource(R.raw.car_models)).use { JsonParser.parseReader(it) }.asJsonObject
        // Expects a top-level "makes" array, and the cast throws if that key holds another JSON
        // type. Each element must be an object with a string "make" or the loop below fails.
        val jsonMakes = carModels["makes"] as JsonArray

        val allMakes = ArrayList<String>()
        for (jsonMake in jsonMakes) {
            allMakes.add(jsonMake.asJsonObject["make"].asString)
        }

        makes = allMakes
        // Models of the make currently selected, shared with the text watcher
        val selectedMakeModels = Ref.ObjectRef<Array<String>>()

        // The adapter wraps makes, so suggestions appear in resource order.
        val makeAutoCompleteAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, R.layout.cat_exposed_dropdown_popup_item, makes)
        makeInput.setAdapter(makeAutoCompleteAdapter)

        // The watcher receives the activity and the shared holder, whose element is null until
        // something assigns it.
        makeInput.addTextChangedListener(ModelAutoCompleteWatcher(this, selectedMakeModels))

        ratingViewModel.evaluatedCriteria.observe(this, ValueObserver(0, EvaluationCriteriaGrouper(this)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.evaluation, menu)
        return true
    }

    override fun onDestroy() {
        // Releases the ad view before the activity is torn down.
        bannerAdView.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            R.id.nav_save -> {
                saveCar()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        bannerAdView.pause()
        super.onPause()
    }

    override fun onResume() {
        bannerAdView.resume()
        super.onResume()
    }

    /**
     * The Up arrow goes through the same confirmation as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Both fields are read and trimmed before the coroutine starts, so whitespace-only entries
     * count as empty.
     */
    fun saveCar() {
        val make = makeInput.text.toString().trim()
        val model = modelInput.text.toString().trim()
        lifecycleScope.launch {
            // The headers are fetched before any check, so the query runs even when a field is
            // empty.
            val cars: List<Car> = carViewModel.repository.getCarHeaders()
            // Checks run in order: a missing field, then an existing car with the same make and
            // model ignoring case ("bmw"/"x5" matches "BMW"/"X5"), then too few active criteria,
            // and only then a confirmation showing the mark on the configured scale.
            if (make.isEmpty() || model.isEmpty()) {
                AlertDialog.Builder(this@EvaluationActivity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_car_info_missing)
                    .setPositiveButton(R.string.ok, DismissListener(1))
                    .show()
            } else if (cars.any { it.make?.equals(make, true) == true && it.model?.equals(model, true) == true }) {
                AlertDialog.Builder(this@EvaluationActivity)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_car_duplicate)
                    .setPositiveButton(R.string.ok, EmptyClickListener())
                    .show()
            } else if (computeOverallMark() < 0.0) {
                AlertDialog.Builder(this@EvaluationActivity)
                    .setTitle(R.string.save_car_title)
                    .setMessage(getString(R.string.error_not_enough_criteria, criterionRows.size / 2))
                    .setPositiveButton(R.string.ok, ConditionalClickListener(0))
                    .show()
            } else {
                // computeOverallMark runs again here for the message, reading the rows as they are
                // at that moment.
                AlertDialog.Builder(this@EvaluationActivity)
                    .setTitle(R.string.save_car_title)
                    .setMessage(
                        getString(
                            R.string.save_car_message,
                            make,
                            model,
                            formatNumber(computeOverallMark()),
                            sharedPref.getInt("global_mark_out_of", 20)
                        )
                    )
                    .setPositiveButton(
                        R.string.save,
                        SaveConfirmClickListener(this@EvaluationActivity, make, model)
                    )
                    .setNegativeButton(R.string.cancel, EmptyClickListener())
                    .show()
            }
        }
    }

    /**
     * Must be called from a coroutine; the car id returned by insertCar links every rating row.
     * Each criterion gets one rating even when deactivated. A visible seekbar stores progress / 2,
     * so progress 7 gives 3.5, while any other visibility stores -1.0.
     */
    suspend fun saveCarInsert(car: Car) {
        // Insert the car header in the database
        val carId: Long = carViewModel.repository.insertCar(car)
        // Insert the car criterion ratings in the database
        for (criterionWithReview in criterionRows) {
            carViewModel.insertCriterionRating(
                CriterionRating(
                    0,
                    criterionWithReview.criterion.id,
                    carId,
                    if (criterionWithReview.seekbar.visibility == View.VISIBLE)
                        criterionWithReview.seekbar.progress.toDouble() / 2.0
                    else
                        -1.0,
                    criterionWithReview.comment
                )
            )
        }
        // The caller receives RESULT_OK with CAR_SAVED set to 1, then the activity closes.
        val returnIntent = Intent().putExtra("CAR_SAVED", 1)
        this@EvaluationActivity.setResult(RESULT_OK, returnIntent)
        this@EvaluationActivity.finish()
    }

    /**
     * Sums progress and max over rows whose seekbar is not GONE, then scales the ratio by
     * global_mark_out_of (default 20). Since every max is twice its ratingOutOf, the half-point
     * steps cancel out in the ratio.
     */
    fun computeOverallMark(): Double {
        var denominator = 0
        var total = 0.0
        var count = 0
        for (criterionWithReview in criterionRows) {
            if (criterionWithReview.seekbar.visibility == View.GONE) continue
            count++
            total += criterionWithReview.seekbar.progress
            denominator += criterionWithReview.seekbar.max
        }
        // Returns -1.0 when fewer than half the rows, by integer division, are active; with 5 rows
        // at least 2 must be active. Example: two active rows out of 10 (max 20) with progress 14
        // and 10 give 24 * 20 / 40 = 12.0.
        return if (count < criterionRows.size / 2) -1.0 else total * sharedPref.getInt("global_mark_out_of", 20) / denominator
    }

    /**
     * Inflated without attaching so the container's layout params apply, then added explicitly.
     * The returned inner container is where this category's criterion rows go.
     */
    fun addCategoryView(categoryName: String): LinearLayout {
        val categoryRow = layoutInflater.inflate(
            R.layout.layout_evaluation_category,
            viewBinding.linearCategoryGroupContainer,
            false
        )

        categoryRow.findViewById<TextView>(R.id.tv_eval_category_title).text = resolveStringOrDefault(this, categoryName)
        viewBinding.linearCategoryGroupContainer.addView(categoryRow)
        return categoryRow.findViewById(R.id.container_category)
    }

    /**
     * The slider uses half-point steps: max is ratingOutOf * 2 and it starts in the middle. For
     * ratingOutOf 10, max is 20, progress starts at 10, and the label reads 5.0 out of 10.
     */
    fun addCriterionRow(criterion: Criterion, criterionContainer: LinearLayout) {
        val criterionRow = layoutInflater.inflate(
            R.layout.layout_evaluation_criterion_row_cbx,
            criterionContainer,
            false
        )

        val criterionNameView = criterionRow.findViewById<CheckBox>(R.id.cbx_eval_criterion_row_title)
        criterionNameView.text = resolveStringOrDefault(this, criterion.name)

        val markView = criterionRow.findViewById<TextView>(R.id.tv_eval_criterion_row_mark)
        markView.text = formatMark(criterion.ratingOutOf.toDouble() / 2, criterion.ratingOutOf)

        val seekBar = criterionRow.findViewById<SeekBar>(R.id.sb_eval_criterion_row)
        seekBar.max = criterion.ratingOutOf * 2
        seekBar.progress = seekBar.max / 2
        seekBar.setOnSeekBarChangeListener(SeekBarListener(markView, criterion, this))

        val commentBtn = criterionRow.findViewById<ImageButton>(R.id.imgbtn_eval_criterion_row_more)
        // Comment shared with the "more" button listener
        val commentText = Ref.ObjectRef<String>()
        // The row below copies this string when it is added, so its comment starts empty.
        // Reassigning commentText.element later does not by itself change the row's comment field.
        commentText.element = ""
        commentBtn.setOnClickListener(
            MoreButtonListener(
                this, commentBtn, commentText, criterion, seekBar
            )
        )

        // Add checkbox listener
        criterionNameView.setOnCheckedChangeListener(VisibilityToggleListener(this, markView, commentBtn, seekBar))

        // Appended as rows are built, so criterionRows follows build order across all categories.
        criterionRows.add(CriterionWithReview(criterion, seekBar, commentText.element))
        criterionContainer.addView(criterionRow)
    }

    /**
     * The mark is turned into text with toString, so a Double 5.0 shows as "5.0".
     */
    fun formatMark(mark: Any, ratingOutOf: Int): String {
        return getString(R.string.mark_template, mark.toString(), ratingOutOf)
    }

    /**
     * Each element must be an object with a string "model"; the returned array keeps the JSON
     * order.
     */
    fun extractModelNames(models: JsonArray): Array<String> {
        val allModels = ArrayList<String>()
        for (model in models) {
            allModels.add(model.asJsonObject["model"].asString)
        }
        return allModels.toTypedArray()
    }
    // endregion

    data class CriterionWithReview(val criterion: Criterion, @JvmField val seekbar: SeekBar, @JvmField var comment: String)
}
