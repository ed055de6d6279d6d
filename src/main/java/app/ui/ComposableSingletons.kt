/*
 * Holds four composable lambdas as object properties, each created once through the same
 * androidx.appcompat.widget.o_2.B call with its own integer constant and false. Every lambda first
 * tests the Compose changed bits and the composer's skipping flag, and calls skipToGroupEnd when
 * both say nothing must be redrawn; otherwise it forwards the composer and its content to helper
 * calls. Two lambdas resolve the btn_main_evaluation string, one passes no string, and the
 * settings lambda builds a path vector named Filled.Settings only while the shared static field
 * c9.i_2.y is still null.
 */
package app.ui

import androidx.compose.runtime.Composer
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import com.google.android.gms.internal.ads.qe0

/**
 * Shared composable lambdas.
 */
object ComposableSingletons {
    val evaluationButtonLambda = androidx.appcompat.widget.o_2.B(275950989, { composer: Composer, int: Int ->
        if (((int and 0x0000000b) == 0x00000002) && (composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Gets androidx.activity.q.t() together with the btn_main_evaluation resource, passed
            // through gd.b_2.Q with the current composer.
            g0.h2_2.b(
                androidx.activity.q.t(), gd.b_2.Q(R.string.btn_main_evaluation, composer),
                null, 0L, composer, 0x00000000, 12
            )
        }
    }, false)
    val evaluationIconButtonLambda = androidx.appcompat.widget.o_2.B(1389347440, { composer: Composer, int: Int ->
        if (((int and 0x0000000b) == 0x00000002) && (composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Passes the btn_main_evaluation resource with null, zero or false in every other slot
            // and 0xfffe as the last argument.
            g0.s6_2.c(
                gd.b_2.Q(R.string.btn_main_evaluation, composer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, null, composer, 0x00000000, 0x00000000, 0x0000fffe
            )
        }
    }, false)
    val emptyTopBarLambda = androidx.appcompat.widget.o_2.B(1623710707, { composer: Composer, int: Int ->
        if (((int and 0x0000000b) == 0x00000002) && (composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // Differs from evaluationButtonLambda only in passing null instead of the string
            // resource and 0x30 instead of 0.
            g0.h2_2.b(androidx.activity.q.t(), null, null, 0L, composer, 0x00000030, 12)
        }
    }, false)
    val settingsIconLambda = androidx.appcompat.widget.o_2.B(1836161148, { composer: Composer, int: Int ->
        if (((int and 0x0000000b) == 0x00000002) && (composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            // The settings icon is built once and cached
            var settingsIcon = c9.i_2.y
            // The test runs on every composition. The first run that finds null pays for building
            // the path, and every later run that reads a non-null field goes straight to the call
            // below.
            if (settingsIcon == null) {
                val builder = f1.c_2.a_2("Filled.Settings")
                val fill = b1.n0_2(b1.u_2.b)
                val pathBuilder = qe0()
                pathBuilder.q(19.14f, 12.94f)
                pathBuilder.k(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                pathBuilder.k(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                pathBuilder.o(2.03f, -1.58f)
                pathBuilder.k(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                pathBuilder.o(-1.92f, -3.32f)
                pathBuilder.k(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                pathBuilder.o(-2.39f, 0.96f)
                pathBuilder.k(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                pathBuilder.n(14.4f, 2.81f)
                pathBuilder.k(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                pathBuilder.m(-3.84f)
                pathBuilder.k(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                pathBuilder.n(9.25f, 5.35f)
                pathBuilder.j(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                pathBuilder.n(5.24f, 5.33f)
                pathBuilder.k(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                pathBuilder.n(2.74f, 8.87f)
                pathBuilder.j(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                pathBuilder.o(2.03f, 1.58f)
                pathBuilder.j(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                pathBuilder.s(0.02f, 0.64f, 0.07f, 0.94f)
                pathBuilder.o(-2.03f, 1.58f)
                pathBuilder.k(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                pathBuilder.o(1.92f, 3.32f)
                pathBuilder.k(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                pathBuilder.o(2.39f, -0.96f)
                pathBuilder.k(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                pathBuilder.o(0.36f, 2.54f)
                pathBuilder.k(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                pathBuilder.m(3.84f)
                pathBuilder.k(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                pathBuilder.o(0.36f, -2.54f)
                pathBuilder.k(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                pathBuilder.o(2.39f, 0.96f)
                pathBuilder.k(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                pathBuilder.o(1.92f, -3.32f)
                pathBuilder.k(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                pathBuilder.n(19.14f, 12.94f)
                pathBuilder.i()
                pathBuilder.q(12.0f, 15.6f)
                pathBuilder.k(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                pathBuilder.s(1.62f, -3.6f, 3.6f, -3.6f)
                pathBuilder.s(3.6f, 1.62f, 3.6f, 3.6f)
                pathBuilder.r(13.98f, 15.6f, 12.0f, 15.6f)
                pathBuilder.i()
                f1.c_2.a_2.c(builder, pathBuilder.y as List<Nothing>, fill)
                settingsIcon = builder.d()
                // This lambda writes only the finished result of builder.d() into the field, never
                // the builder itself.
                c9.i_2.y = settingsIcon
            }
            // Reached on both paths, with either the new or the cached icon, plus the
            // contentdesc_main_comparison_settings resource.
            g0.h2_2.b(
                settingsIcon,
                gd.b_2.Q(R.string.contentdesc_main_comparison_settings, composer), null, 0L, composer, 0x00000000, 12
            )
        }
    }, false)
}
