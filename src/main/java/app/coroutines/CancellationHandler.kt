/*
 * Cancellation callback that cancels the wrapped job, whatever cause it receives.
 */
package app.coroutines

import kotlinx.coroutines.Job

internal class CancellationHandler(
    private val job: Job
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        job.cancel(null)
    }
}
