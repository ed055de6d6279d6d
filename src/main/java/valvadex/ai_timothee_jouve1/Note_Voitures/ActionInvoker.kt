/*
 * Wraps a no-argument action as a Lambda, so that calling it runs the action once and returns
 * Unit.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import kotlin.jvm.internal.Lambda

class ActionInvoker(val action: Function0<Unit>) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke(): Unit {
        action()
        return Unit
    }
}
