/*
 * Singleton function object that returns q.G applied to an empty string on every call.
 */
package app.ui

internal object EmptyStringSupplier : () -> Any {
        override fun invoke(): Any {
            val storedKey = androidx.activity.q.G("")
            return storedKey
        }
    }
