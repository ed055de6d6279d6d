package app.ui.compose

import androidx.appcompat.widget.o_2

/**
 * Holds a composable lambda built once from [EmptyContentLambda].
 */
object ContentCache {

    /**
     * Created once, when ContentCache is first used, and then shared by every caller.
     */
    @JvmField
    val contentLambda = o_2.B(-740621088, EmptyContentLambda.instance, false)
}
