/*
 * Links one criterion's seek bar to its mark text, showing half a point per progress step against
 * the criterion's maximum.
 */
package app.ui

import android.widget.SeekBar
import android.widget.TextView
import app.car.dao.Criterion
import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity

class SeekBarListener(val markView: TextView, val criterion: Criterion, val activity: EvaluationActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // For example, progress 7 becomes 3.5.
        markView.text = activity.formatMark(formatNumber(progress.toDouble() / 2), criterion.ratingOutOf)
        // Set on every progress change, even when fromUser is false.
        activity.hasChanges = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (activity.makeInput.hasFocus()) activity.makeInput.clearFocus()
        if (activity.modelInput.hasFocus()) activity.modelInput.clearFocus()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
