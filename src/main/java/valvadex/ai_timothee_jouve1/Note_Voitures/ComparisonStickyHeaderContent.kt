/*
 * Header entry of the comparison list. Each time it composes, it reads the two car states and
 * passes both cars to activity.CarCards.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

class ComparisonStickyHeaderContent(private val activity: V4ComparisonActivity,
                                    private val firstCarState:k0.j1_2<CarWithCriteria?>,
                                    private val secondCarState:k0.j1_2<CarWithCriteria?>
):((z.f, k0.h_2, Int)->Unit) {
    override fun invoke(itemScope:z.f, composer:k0.h_2, intValue:Int) {
        if ((intValue and 81) == 16 && composer.r()) { composer.v() } else {
            V4ComparisonActivity.INITIAL_SCORE
            // Both states must be non-null here; a null in either makes !! throw
            // NullPointerException.
            val c=firstCarState.value!!
            val c1=secondCarState.value!!
            activity.CarCards( c, c1, composer, 0x248)
        }
    }
}
