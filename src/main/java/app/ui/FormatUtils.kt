/*
 * Shared helpers that look up string resources by name with fallbacks, format and average marks,
 * format dates by screen width, restart the app and hide the soft keyboard. The mark helpers read
 * the scale from the private preferences file car_rate_shared_preferences under
 * global_mark_out_of, defaulting to 20 when unset. Both formatted mark strings pass through
 * formatNumber, so those numbers show at most two decimals.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.SavedCarActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.V4MainActivity
import app.car.dao.CarWithCriteria
import java.text.DecimalFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Evaluated once at initialization; true on Android 10 (API 29) and later.
 */
val isAndroidQ: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

// A looked-up value of "0" falls back to the resource name itself
fun resolveStringName(context: Context, name: String): String {
    // getIdentifier returns 0 for an unknown name, which falls back to the name as well.
    var id: Int = context.resources.getIdentifier(name, "string", context.packageName)
    var text = if (id == 0) name else context.getString(id)
    if (text == "0") {
        text = name
    }
    return text
}

/**
 * Same lookup and fallbacks as resolveStringName, written as one expression.
 */
fun resolveStringOrDefault(context: Context, name: String): String {
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id == 0) name else context.getString(id).let { if (it == "0") name else it }
}

fun formatCarTitle(context: Context, brand: String, model: String): String {
    return context.getString(R.string.saved_car_title, brand, model)
}

/**
 * The mark is shown with up to two decimals and totalMark as a whole number, so a mark of 7.0 out
 * of 10 fills the template with 7 and 10.
 */
fun formatCriterionMark(context: Context, mark: Double, totalMark: Int): String {
    val formatted = formatNumber(mark)
    return context.getString(R.string.criterion_mark_template, formatted, totalMark)
}

fun formatGeneralMark(context: Context, mark: Double): String {
    val sharedPrefs = context.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)
    // Rounded before formatting; for example 13.456 becomes rint(1345.6) = 1346, then 13.46.
    val roundedMark = roundToTwoDecimals(mark)
    val globalMarkOutOf = sharedPrefs.getInt("global_mark_out_of", 20)
    val formatted = formatNumber(roundedMark)
    return context.getString(R.string.general_mark_template, formatted, globalMarkOutOf)
}

/**
 * Scales the summed marks to the global scale. Example with scale 20: ratings of 8 out of 10 and 3
 * out of 5 plus one unrated criterion give 11 out of 15, so 11 * 20 / 15 ≈ 14.67.
 */
fun computeAverageMark(context: Context, carWithCriteria: CarWithCriteria): Double {
    val sharedPrefs = context.getSharedPreferences("car_rate_shared_preferences", Context.MODE_PRIVATE)

    var totalMark = 0.0
    var totalMaxMark = 0

    // Unrated criteria (mark -1) are left out of the average
    for (ratingWithCriterion in carWithCriteria.criterionRatingsWithCriteria) {
        val rating = ratingWithCriterion.criterionRating
        val mark = rating.rating
        val maxRating = ratingWithCriterion.criterion.ratingOutOf

        if (mark != -1.0) {
            totalMark += mark
            totalMaxMark += maxRating
        }
    }
    val globalMarkOutOf = sharedPrefs.getInt("global_mark_out_of", 20)

    // When every criterion is unrated, totalMaxMark stays 0 and the mark is 0.
    return if (totalMaxMark == 0) 0.0 else totalMark * globalMarkOutOf / totalMaxMark
}

fun formatDate(configuration: Configuration, time: OffsetDateTime): String {
    // Screens 360dp wide or narrower get the short localized date, wider ones the long form.
    val formatter = if (configuration.screenWidthDp <= 360) {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    } else {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    }
    return time.format(formatter)
}

// Relaunches the main screen and terminates the current process
fun restartApp(context: Context) {
    val intent = Intent(context, V4MainActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
    if (context is Activity) {
        context.finish()
    }
    Runtime.getRuntime().exit(0)
}

fun formatNumber(value: Double): String {
    // Keeps at least one integer digit and at most two fraction digits, drops trailing zeros and
    // uses the default locale's separator: 3.0 gives 3 and 2.5 gives 2.5.
    return DecimalFormat("0.##").format(value)
}

fun roundToTwoDecimals(value: Double): Double {
    // Math.rint rounds to the nearest integer with ties going to the even one, so an exact 0.125
    // becomes rint(12.5) = 12, then 0.12.
    return Math.rint(value * 100.0) / 100.0
}

fun pickByScreenWidth(configuration: Configuration, classicVal: Int, landVal: Int): Float {
    // Widths of 360dp or less pick landVal.
    val value = if (configuration.screenWidthDp <= 360) landVal else classicVal
    return value.toFloat()
}

fun hideKeyboard(activity: SavedCarActivity) {
    val inputMethodManager = activity.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    val view: View? = activity.currentFocus
    inputMethodManager.hideSoftInputFromWindow(
        (view ?: View(activity)).windowToken,
        0
    )
}
