/*
 * Builds the evaluation form from top to bottom inside one node spaced by
 * Dimens.scaled(configuration, 12, 8): a heading from R.string.evaluation_car_details, two
 * g0.q1_2.a blocks and a g0.s2.b text field. The first block reads isPriceVisible and gets
 * EvaluationMakeMenuContent. The second reads isEditing and gets EvaluationDropdownContent, which
 * also carries isSaveEnabled, items and content. Each block's change callback is built from the
 * same state holder it reads and is kept between calls unless composer.F returns true for that
 * holder. The field shows activity.viewModel.text next to EvaluationTextChange(activity).
 */
package app.ui

import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4EvaluationActivity
import valvadex.ai_timothee_jouve1.Note_Voitures.data.Make

class EvaluationContent(
    val activity: V4EvaluationActivity,
    val isPriceVisible: k0.j1_2<Boolean>,
    val isEditing: k0.j1_2<Boolean>,
    val isDetailVisible: k0.j1_2<Boolean>,
    val modifier: z0.w_2,
    val makes: k0.z2_2<List<Make>>,
    val platformContext: androidx.compose.ui.platform.h2_2,
    val isSaveEnabled: k0.j1_2<Boolean>,
    val items: k0.z2_2<List<String>>,
    val content: z0.i_2
) : (k0.h_2, Int) -> Unit {
    override fun invoke(composer: k0.h_2, changed: Int) {
        // Bit test: changed 6 gives 6 and 0xb = 2, so if composer.r() is also true, only
        // composer.v() runs.
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            val modifier2 = w0.a_2.a_3.l
            val modifier3 = y.d_2.a
            val configuration = activity.configuration
            // The scaled value goes to y.d_2.h_2, and that result goes to y.n_2.a together with
            // w0.a_2.a_3.l.
            val value = Dimens.scaled(configuration, 12, 8)
            val spacing = y.d_2.h_2(value)
            composer.e(-483455358)
            val companionModifier = w0.h_2.a_2.x
            val heightAffectingModifier = y.n_2.a(spacing, modifier2, composer)
            composer.e(-1323940314)
            val density = composer.H(androidx.compose.ui.platform.a1_2.e_4) as j2.b_2
            val layoutDirection = composer.H(androidx.compose.ui.platform.a1_2.k_3) as j2.j_2
            val viewConfiguration = composer.H(androidx.compose.ui.platform.a1_2.o_3) as androidx.compose.ui.platform.r2_2
            val nodeConstructor = r1.f.a_2.b_4
            val materializer = androidx.activity.q.E(companionModifier)
            if (composer.t() !is k0.d_2) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.q()
            if (composer.l()) {
                composer.G(nodeConstructor)
            } else {
                composer.x()
            }
            composer.s()
            gd.b_2.P(composer, heightAffectingModifier, r1.f.a_2.e_4)
            gd.b_2.P(composer, density, r1.f.a_2.d_4)
            gd.b_2.P(composer, layoutDirection, r1.f.a_2.f_3)
            androidx.activity.e_2.k(
                0, materializer, e0.k0_2.f(composer, viewConfiguration, r1.f.a_2.g, composer), composer, 2058660585, -1163856341
            )

            val resId = gd.b_2.Q(R.string.evaluation_car_details, composer)
            // The heading style is the f field of the value read under g0.w6_2.a_5.
            val textStyle = (composer.H(g0.w6_2.a_5) as g0.v6_2).f

            g0.s6_2.c(
                resId, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, 0, 0, 32766
            )
            val bool = isPriceVisible.value
            composer.e(1157296644)
            val priceStateChanged = composer.F(isPriceVisible)
            var onPriceExpandedChange = composer.f()
            val emptySlot = k0.h_2.a_2.a
            // A new MakeMenuExpandedChange is created and passed to composer.y only when
            // composer.F(isPriceVisible) is true or composer.f() returned k0.h_2.a_2.a. Otherwise
            // the value from composer.f() is used as it is.
            if (priceStateChanged || onPriceExpandedChange == emptySlot) {
                onPriceExpandedChange = MakeMenuExpandedChange(isPriceVisible)
                composer.y(onPriceExpandedChange)
            }
            composer.C()
            val composable = androidx.appcompat.widget.o_2.A(
                composer, 1009519928, EvaluationMakeMenuContent(activity, isDetailVisible, isPriceVisible, modifier, makes)
            )
            // The cast checks only that the reused value is a Function1; its Boolean parameter
            // type is not checked at runtime.
            g0.q1_2.a(bool, onPriceExpandedChange as (Boolean) -> Unit, null, composable, composer, 3072, 4)

            val value3 = isEditing.value
            composer.e(1157296644)
            val editingStateChanged = composer.F(isEditing)
            var onEditingExpandedChange = composer.f()
            // The same reuse rule applies to isEditing with ModelMenuExpandedChange, comparing
            // again against emptySlot from the first block.
            if (editingStateChanged || onEditingExpandedChange == emptySlot) {
                onEditingExpandedChange = ModelMenuExpandedChange(isEditing)
                composer.y(onEditingExpandedChange)
            }
            composer.C()
            val composable2 = androidx.appcompat.widget.o_2.A(
                composer, 1484929839,
                EvaluationDropdownContent(activity, platformContext, isEditing, modifier, isSaveEnabled, items, content)
            )
            g0.q1_2.a(value3, onEditingExpandedChange as (Boolean) -> Unit, null, composable2, composer, 3072, 4)

            // A null or non-String text makes this cast throw before the field is built.
            val text = activity.viewModel.text.value as String
            val fieldModifier = y.q1_2.f(companionModifier)

            // EvaluationComposables.textFieldLabel is the seventh argument. The field uses
            // fieldModifier, not the constructor's modifier, which goes only into the two block
            // contents.
            g0.s2.b(
                text,
                EvaluationTextChange(activity),
                fieldModifier,
                false,
                false,
                null,
                EvaluationComposables.textFieldLabel,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                null,
                null,
                null, composer, 1573248, 0, 524216
            )
            com.google.android.gms.internal.ads.j8_2.d(composer)
        }
    }
}
