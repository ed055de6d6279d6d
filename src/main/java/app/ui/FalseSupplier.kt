package app.ui

/** Creates a new state holding false on every call. */
object FalseSupplier : () -> Any? {
    override fun invoke(): Any? = androidx.activity.q.G(false)
}
