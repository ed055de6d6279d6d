package app.ui

// Lambda qui inverse la valeur du flag, quelle que soit la valeur reçue.
class ToggleBooleanLambda(
    private val flag: k0.j1_2<Boolean>
) : Function1<Boolean, Unit> {
    /**
     * The checked argument is ignored, so two calls restore the original value.
     */
    override fun invoke(checked: Boolean) {
        flag.value = !flag.value
    }
}
