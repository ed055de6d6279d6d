package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

class CommentLoadHandler(val savedComment: String?,
                         val commentText: j1_2<String>,
                         val editing: j1_2<Boolean>
) : zf.i_2(0),
    yf.a_2<of.k_2> {

    override fun y(): of.k_2 {
        // A null saved comment becomes an empty string, and editing ends.
        commentText.value = savedComment ?: ""
        editing.value = false
        return of.k_2.a
    }
}
