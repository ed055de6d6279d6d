package app.resultcache

class ResultStore {

    /** Lock guarding [resultMap]. */
    val lock = k1.c_2()
    /**
     * Touch resultMap only while holding lock, as StoreResultAction does.
     */
    val resultMap = b2.a_2<c2.t_2, Result>()
}
