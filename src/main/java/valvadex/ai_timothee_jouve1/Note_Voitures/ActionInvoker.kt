package valvadex.ai_timothee_jouve1.Note_Voitures

/**
 * Runs action each time it is invoked, discarding its result.
 */
class ActionInvoker(val action: yf.a_2<of.k_2>) : zf.i_2(0),
    yf.a_2<of.k_2> {

    override fun y(): of.k_2 {
        action.y()
        return of.k_2.a
    }
}
