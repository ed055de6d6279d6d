/*
 * Builds the saved-cars body from the padding it is handed. It reads the activity's configuration
 * for an adaptive content padding, then passes the list state and a block to z.e_2.a. That block
 * rereads viewModel.cars on each run and passes its size, label, getter and SavedCarsListItem
 * lambdas; when ContextUtils.isAndroidQ is true, it also calls scope.c with ComposeIcons.emptyTop.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SavedCarsActivity

/** Content of the saved-cars screen: a lazy column listing the saved cars */
internal class SavedCarsScaffoldContent(
    private val activity: V4SavedCarsActivity,
    private val listState: z.o0_2
) : Function3<y.e1_2, Composer?, Int, Unit> {
    override fun invoke(paddingValues: y.e1_2, composer: Composer?, int: Int) {
        // When bits 1 to 3 (mask 0xe) are unset, the composer is asked about paddingValues, and 4
        // or 2 is OR-ed in. For example, int 0 with unchanged padding gives 2.
        val changedValue = if (int and 0xe == 0) int or (if (composer!!.changed(paddingValues)) 4 else 2) else int
        // The group is skipped only when the masked value equals 0x12, for example 0x12 itself. A
        // value of 0x14 masks to 0x10 and renders.
        if (changedValue and 0x5b == 0x12 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val config = activity.configuration
            val contentPadding = androidx.fragment.app.o0_2.c(0.0f, 0.0f, ContextUtils.adaptiveDp(config, 16, 8), 7)
            z.e_2.a(
                androidx.fragment.app.o0_2.y(w0.h_2.a_2.x, paddingValues),
                listState, contentPadding,
                false, null, null, null, false,
                object : Function1<z.i0_2, Unit> {
                    override fun invoke(scope: z.i0_2) {
                        val cars = activity.viewModel.cars
                        scope.a(cars.size, ItemLabelAt(cars), ListGetLambda(cars),
                            androidx.appcompat.widget.o_2.B(-632812321, SavedCarsListItem(cars, activity), true))
                        if (ContextUtils.isAndroidQ) {
                            scope.c(null, null, ComposeIcons.emptyTop)
                        }
                    }
                }, composer, 0x00000000, 0xf8
            )
        }
    }
}
