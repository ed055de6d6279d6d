package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

class CommentSaveHandler(val onSave: yf.l_2<in String, of.k_2>,
                         val commentText: j1_2<String>, val editing: j1_2<Boolean>
) : zf.i_2(0),
    yf.a_2<of.k_2> {

    override fun y(): of.k_2 {
        // onSave runs before editing ends; if it throws, editing stays on.
        onSave.M(commentText.value)
        editing.value = false
        return of.k_2.a
    }
}
