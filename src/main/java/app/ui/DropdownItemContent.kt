/*
 * Draws one dropdown entry's text, or skips drawing when the change flags and composer allow it.
 */
package app.ui

class DropdownItemContent(val text: String) : Function3<y.l1_2, k0.h_2, Int, Any> {
    override fun invoke(it: y.l1_2, c: k0.h_2, changed: Int): Any {
        if ((changed and 0x51) != 16 || !c.r()) g0.s6_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, c, 0, 0, 65534)
        else
            c.v()
        return Unit
    }
}
