/*
 * Wraps another no-argument callback and calls it each time this one is invoked.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

internal class UnitCallbackAction(private val callback: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
