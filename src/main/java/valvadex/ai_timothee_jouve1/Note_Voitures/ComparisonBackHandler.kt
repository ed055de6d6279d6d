/*
 * When invoked, runs the comparison activity's onBackPressed with no extra logic.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import kotlin.jvm.internal.Lambda

class ComparisonBackHandler(val activity: V4ComparisonActivity) :
    Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        activity.onBackPressed()
        return Unit
    }
}
