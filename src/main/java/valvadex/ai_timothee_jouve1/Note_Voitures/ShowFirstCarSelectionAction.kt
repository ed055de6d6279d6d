/*
 * Click action that sets showFirstCarSelectionDialog to true; repeated calls leave it true.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

class ShowFirstCarSelectionAction(private val activity:V4MainActivity):(()->Unit) {
    override fun invoke() {
        activity.showFirstCarSelectionDialog.value = true
    }
}
