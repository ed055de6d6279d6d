package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

class CommentResetHandler(val editing: j1_2<Boolean>) : zf.i_2(0),
    yf.a_2<of.k_2> {

    override fun y(): of.k_2 {
        // Only turns editing on; the comment text is left unchanged.
        editing.value = true
        return of.k_2.a
    }
}
