/*
 * Reads both car states when the item composes and passes the two cars to
 * activity.ComparisonSummary. It then emits g0.k0_2.a with a modifier whose one nonzero offset
 * depends on the screen width.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CarWithCriteria

import ui.pickByScreenWidth

/**
 * Résumé de comparaison
 * Contient le résumé global (ComparisonSummary) puis un séparateur
 */
class ComparisonLazyItemContent(private val activity:V4ComparisonActivity,
                                private val firstCarState:k0.j1_2<CarWithCriteria?>,
                                private val secondCarState:k0.j1_2<CarWithCriteria?>
):((z.f, k0.h_2, Int)->Unit) {
    override fun invoke(itemScope:z.f, composer:k0.h_2, intValue:Int) {
        if ((intValue and 81) == 16 && composer.r()) { composer.v() } else {
            V4ComparisonActivity.INITIAL_SCORE
            // Both states must already hold a car at this point; a null in either makes !! throw
            // NullPointerException.
            val firstCar=firstCarState.value!!
            val secondCar=secondCarState.value!!
            activity.ComparisonSummary(firstCar, secondCar, composer, 0x248)
            val modifier_1= w0.h_2.a_2.x
            g0.k0_2.a(androidx.fragment.app.o0_2.D(modifier_1, 0F, activity.configuration.pickByScreenWidth(16, 8),
                0F, 0F, 13),
                0L, 0F, 0F, composer, 0, 14)
        }
    }
}
