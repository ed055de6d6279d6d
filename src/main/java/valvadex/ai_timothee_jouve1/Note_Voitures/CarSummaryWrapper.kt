/*
 * Ignores the incoming changed value and forwards title and subtitle to the activity's
 * showEmptyState with changedFlags or 1, so 0x30 becomes 0x31.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

class CarSummaryWrapper(
    val changedFlags: Int,
    val activity: V4MainActivity,
    val title: String,
    val subtitle: String
) : zf.i_2(2),
    yf.p_2<k0.h_2, Int, of.k_2> {

    override fun i0(composer: k0.h_2, changed: Int): of.k_2 {

        activity.showEmptyState(title, subtitle, composer, changedFlags or 1)
        return of.k_2.a
    }
}
