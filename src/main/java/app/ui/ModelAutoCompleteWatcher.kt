/*
 * Keeps the model field's suggestions in step with the typed make. After each edit it finds the
 * first make equal to the text, ignoring case, reads that make's model names from the loaded car
 * data into the shared reference, and gives the model field an adapter over them, or no adapter.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.google.gson.JsonArray
import kotlin.jvm.internal.Ref
import valvadex.ai_timothee_jouve1.Note_Voitures.EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.R

class ModelAutoCompleteWatcher(val activity: EvaluationActivity, val modelsRef: Ref.ObjectRef<Array<String>>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val typed = s.toString().lowercase()
        // Stays -1 when no make matches, which yields an empty suggestion list.
        var makeIndex = -1
        for ((index, make) in activity.makes.withIndex()) {
            if (make.lowercase() == typed) {
                makeIndex = index
                break
            }
        }
        // A missing "makes" or "models" entry leaves no suggestions
        modelsRef.element = if (makeIndex == -1) emptyArray() else try {
            // The index found in activity.makes is reused here, so both lists must share one
            // order.
            val make = (activity.carModels["makes"] as JsonArray)[makeIndex].asJsonObject
            activity.extractModelNames(make["models"] as JsonArray)
        } catch (e: NullPointerException) {
            emptyArray()
        }
        // An empty list clears the adapter, so suggestions from an earlier make disappear.
        if (modelsRef.element.isNotEmpty())
            ArrayAdapter(activity, R.layout.cat_exposed_dropdown_popup_item, modelsRef.element).apply { activity.modelInput.setAdapter(this) }
        else activity.modelInput.setAdapter(null)
    }
}
