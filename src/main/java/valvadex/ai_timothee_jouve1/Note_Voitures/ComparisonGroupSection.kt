/*
 * Renders one criterion group on the comparison screen. The group key becomes a display title
 * through resolveStringName. A ComparisonPairList over the group's pairs, wrapped by o_2.A under
 * key 481212550, is the body passed to activity.showSection.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import app.car.dao.CriterionWithCriterionRating

import ui.resolveStringName

class ComparisonGroupSection(
    private val activity: V4ComparisonActivity,
    private val groupKey:String,
    private val items:List<Pair<CriterionWithCriterionRating,CriterionWithCriterionRating>>
):((z.f,k0.h_2,Int)->Unit) {
    override fun invoke(itemScope:z.f,composer:k0.h_2,intValue:Int) {
        if ((intValue and 81) == 16 && composer.r()) { composer.v() } else {
            val key=groupKey
            val title=
                activity.resolveStringName(key)
            val content=androidx.appcompat.widget.o_2.A(composer, 481212550, ComparisonPairList(items, activity))
            activity.showSection(title, content, composer, 0x230)
        }
    }
}
