/*
 * Body of one group section. For every criterion pair, in list order, it calls
 * activity.CriterionRow with the pair's first and second rating; an empty list emits no rows.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CriterionWithCriterionRating

class ComparisonPairList(private val items:List<Pair<CriterionWithCriterionRating, CriterionWithCriterionRating>>,
                         private val activity:V4ComparisonActivity): ((k0.h_2, Int)->Unit )
{
    override fun invoke(composer:k0.h_2, intValue:Int) {
        if ((intValue and 11) == 2 && composer.r()) { composer.v() } else {
            val modifier_2=k0.d0_2.a

            for (pair in items){
                val first=pair.first
                val second=pair.second
                activity.CriterionRow(first, second, composer, 0x248)
            }
            val horizontalArrangement = k0.d0_2.a
        }
    }
}
