package valvadex.ai_timothee_jouve1.Note_Voitures

import k0.j1_2

class CommentTextHandler(val commentText: j1_2<String>) : zf.i_2(1),
    yf.l_2<String, of.k_2> {

    override fun M(it: String): of.k_2 {
        // Stores every edit as typed, with no trimming or length limit.
        commentText.value = it
        return of.k_2.a
    }
}
