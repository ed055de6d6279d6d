package app.ui

// Helper to wrap a lambda as a no-arg function
class ActionWrapper(val action: () -> Unit) : () -> Unit {
    /**
     * Forwards every call to the wrapped lambda unchanged.
     */
    override fun invoke() {
        action()
    }
}
