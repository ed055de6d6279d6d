package app.resultcache

import androidx.compose.runtime.State

/**
 * A state holding the value of an operation together with whether the operation succeeded.
 */
interface Result : State<Any> {

    /**
     * Whether the result is a success.
     */
    val isSuccess: Boolean

    /**
     * A result with a fixed value and success flag.
     */
    class Success(
        override val value: Any,
        override val isSuccess: Boolean
    ) : Result
}
