package valvadex.ai_timothee_jouve1.Note_Voitures

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.take

import com.google.firebase.analytics.FirebaseAnalytics

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import databinding.ActivitySavedCarBinding

import app.car.dao.CarViewModel
import app.car.dao.CriterionWithCriterionRating
import app.car.dao.ViewModelFactory

import app.ui.DismissDialogListener
import app.ui.EditCommentClickListener
import app.ui.DeleteCarAndReturnClickListener
import app.ui.SavedCarResultsBinder
import app.ui.ShareCarLambda
import app.ui.formatCriterionMark
import app.ui.resolveStringOrDefault

import logging.Logger

/**
 * Displays the results of a finished/saved note.
 */
class SavedCarActivity : AppCompatActivity() {

    /**
     * The cast fails if the application class is not ApplicationController.
     */
    val viewModel: CarViewModel by viewModels {
        ViewModelFactory((this.application as ApplicationController).repository)
    }

    lateinit var sortedCriterionWithCriterionRating: List<CriterionWithCriterionRating>

    /**
     * The ID of the car being displayed.
     */
    @JvmField var itemId: Long = -1L

    lateinit var binding: ActivitySavedCarBinding

    /**
     * The banner ad shown on this screen.
     */
    private lateinit var bannerAdView: AdView

    companion object {
        /**
         * Inflates a results card titled with [title] into the cards layout and returns the layout holding its criteria.
         */
        @JvmStatic
        fun addResultCard(activity: SavedCarActivity, title: String): LinearLayout {
            // attachToRoot is false, so the card view itself is returned and its layout params
            // come from the parent; it is added to the parent explicitly below.
            val view = activity.layoutInflater.inflate(R.layout.layout_saved_card, activity.binding.linearResultsCardsLayout, false)
            view.findViewById<TextView>(R.id.tv_results_cr_title)!!.text = resolveStringOrDefault(activity, title)
            activity.binding.linearResultsCardsLayout.addView(view)
            // Criterion rows for this card go into this inner layout, not into the card root.
            return view.findViewById<LinearLayout>(R.id.linear_results_card_criteria)!!
        }

        /**
         * Inflates the row of a rated criterion and adds it to [layout].
         */
        @JvmStatic
        fun addCriterionRow(activity: SavedCarActivity, criterion: CriterionWithCriterionRating, layout: LinearLayout) {
            // Not attached here; the row is added to layout only after its mark, name and comment
            // button are set up.
            val view = activity.layoutInflater.inflate(R.layout.layout_saved_criterion, layout, false)
            val markView = view.findViewById<TextView>(R.id.tv_results_cr_mark)!!
            val mark = criterion.criterionRating.rating
            val criterionInfo = criterion.criterion
            markView.text = formatCriterionMark(activity, mark, criterionInfo.ratingOutOf)
            view.findViewById<TextView>(R.id.tv_results_cr_name)!!.text = resolveStringOrDefault(activity, criterionInfo.name)
            val commentBtn: ImageButton = view.findViewById(R.id.imgbtn_results_cr_comment)!!
            // The icon starts tinted from the saved comment, so the tint shows whether a comment
            // already exists.
            activity.setCommentIconTint(commentBtn, criterion.criterionRating.comment)
            commentBtn.setOnClickListener(EditCommentClickListener(activity, criterion, commentBtn))
            layout.addView(view)
        }
    }

    /**
     * Initializes the views and display the car being viewed.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedCarBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        this.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // CHANGING also animates size changes of existing children, not only children being added
        // or removed.
        binding.ctlResults.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        bannerAdView = binding.adviewSavedCarBanner1
        val adRequest = AdRequest.Builder().build()
        bannerAdView.loadAd(adRequest)

        // Show the banner once it is loaded and hide it when loading fails.
        bannerAdView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                bannerAdView.visibility = View.VISIBLE
                Logger.log("Banner ad shown.")
            }
            override fun onAdOpened() {
            }
            override fun onAdClicked() {
            }
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // GONE rather than INVISIBLE, so a failed banner takes no space.
                bannerAdView.visibility = View.GONE
                Logger.log("Banner ad failed to load: $adError.")
            }
        })

        // -1 is the fallback when the extra is missing, and the check below must use the same
        // value.
        itemId = intent.getLongExtra("item_id", -1)
        if (itemId != -1L) {
            val sharedPreferences = getSharedPreferences("car_rate_shared_preferences", MODE_PRIVATE)

            // The observer is tied to this activity's lifecycle and binds the results again on
            // every emission for this car; no car with this id (unless it was just deleted) is
            // the data error.
            viewModel.repository.carDao.observeCar(itemId).asLiveData().observe(this) {
                if (it != null) SavedCarResultsBinder(this, sharedPreferences)(it) else if (!isFinishing) showDataError()
            }
        }
        else {
            showDataError()
        }
    }

    private fun showDataError() {
        // Not cancelable, so the user can only leave through the button's listener.
        val dlgError = AlertDialog.Builder(this)
        dlgError.setTitle(R.string.error_data_title)
                .setMessage(R.string.error_data_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> finish() }
                .show()
    }

    /**
     * Inflates the menu with the necessary options.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.saved_car, menu)
        return true
    }

    public override fun onDestroy() {
        // The ad is torn down before the activity finishes its own destruction.
        bannerAdView.destroy()
        super.onDestroy()
    }

    /**
     * Executes a destructive action or loads the sharing option based on which menu item was selected.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Assigned exactly once in every branch.
        val returned: Boolean
        when (id) {
            R.id.nav_delete -> {
                val dlgDeleteCar = AlertDialog.Builder(this)
                dlgDeleteCar.setTitle(R.string.delete_car_dlg_title)
                        .setMessage(R.string.delete_car_dlg_message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.delete_car_dlg_btn_delete, DeleteCarAndReturnClickListener(this))
                        .setNegativeButton(R.string.cancel, DismissDialogListener())
                        .show()
                returned = true
            }
            R.id.nav_share -> {
                returned = true

                val bundle = Bundle()
                bundle.putString("item_id", "savedcar_01")
                bundle.putString("item_name", "click_saved_car_share")
                bundle.putString("content_type", "button")
                (application as ApplicationController).firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

                // Each tap starts a new query with its own observer bound to this activity; only its
                // first result is shared.
                viewModel.repository.carDao.observeCar(itemId).take(1).asLiveData().observe(this) { it?.let(ShareCarLambda(this)) }
            }
            else -> {
                // Unhandled items, including the home button, fall back to the default handling.
                returned = super.onOptionsItemSelected(item)
            }
        }

        return returned
    }

    public override fun onPause() {
        // The ad is paused and resumed along with the activity.
        bannerAdView.pause()
        super.onPause()
    }

    public override fun onResume() {
        bannerAdView.resume()
        super.onResume()
    }

    public override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Tints the comment icon depending on whether a comment was written.
     */
    fun setCommentIconTint(button: ImageButton, comment: String) {
        // Whitespace-only comments count as empty.
        if (comment.isBlank()) {
            button.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorNoCommentIcon))
        } else {
            button.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        }
    }
}
