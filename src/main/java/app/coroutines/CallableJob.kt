/*
 * Runs a Callable and resumes the given continuation with its result, or with any Throwable it
 * throws, so the suspended caller resumes either way.
 */
package app.coroutines

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation

internal class CallableJob(private val callable: Callable<Any?>, private val continuation: CancellableContinuation<Any?>) {

    fun run() {
        try {
            continuation.resumeWith(Result.success(callable.call()))
        } catch (ex: Throwable) {
            continuation.resumeWith(Result.failure(ex))
        }
    }
}
