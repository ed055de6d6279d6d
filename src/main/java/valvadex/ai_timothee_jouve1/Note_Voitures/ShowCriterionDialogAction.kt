/*
 * A click handler that sets the activity's showCriterionSelectionDialog state to true, which leads
 * the UI reading that state to show the criterion selection dialog.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

internal class ShowCriterionDialogAction(
    private val activity: V4MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.showCriterionSelectionDialog.value=true
    }
}
