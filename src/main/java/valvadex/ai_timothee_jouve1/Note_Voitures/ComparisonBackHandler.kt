package valvadex.ai_timothee_jouve1.Note_Voitures

class ComparisonBackHandler(val activity: V4ComparisonActivity) :
    zf.i_2(0), yf.a_2<of.k_2> {

    /**
     * Uses the activity's own back handling rather than finishing it directly.
     */
    override fun y(): of.k_2 {
        activity.onBackPressed()
        return of.k_2.a
    }
}
