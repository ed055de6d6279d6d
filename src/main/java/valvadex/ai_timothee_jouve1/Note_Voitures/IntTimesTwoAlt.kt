/*
 * Converts a Number to Int, then doubles it; -1.5 yields -2.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

object IntTimesTwoAlt:((Any)->Any) {
    override fun invoke(p1:Any):Any {
        val p1Int=(p1 as Number ).toInt()
        return p1Int*2
    }
}
