package app.resultcache

/** Stores the result in the cache if it was successful, otherwise removes it. */
class StoreResultAction(
    val cache: ResultStore,
    val key: c2.t_2
) : (Result) -> Unit {

    override fun invoke(finalResult: Result) {
        // Both branches run under cache.lock, the lock that guards resultMap.
        synchronized(cache.lock) {
            // Only a successful result takes the first branch; every other result takes the
            // second.
            if (finalResult.isSuccess) {
                cache.resultMap.b(key, finalResult)
            } else {
                cache.resultMap.c(key)
            }
        }
    }
}
