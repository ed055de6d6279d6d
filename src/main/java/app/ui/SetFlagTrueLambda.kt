package app.ui

/** Lambda qui passe le flag à true. */
class SetFlagTrueLambda(
    private val flag: k0.j1_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Repeated calls keep it true, and nothing here resets it.
        flag.value = true
    }
}
