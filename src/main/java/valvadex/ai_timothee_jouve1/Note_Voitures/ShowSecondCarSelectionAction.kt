/*
 * Click action that sets showSecondCarSelectionDialog to true; repeated calls leave it true.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

class ShowSecondCarSelectionAction(private val activity:V4MainActivity):(()->Unit) {
    override fun invoke( ) {
        activity.showSecondCarSelectionDialog.value = true
    }
}
