/*
 * Composable body for the settings contact section: a full-width column holding the app icon, name
 * and version, with a second column of contact entries nested inside it. Spacing values come from
 * pickByScreenWidth applied to the activity's configuration, so they change with screen width. The
 * Play Store and changelog entries are always emitted, while the email entry appears only when
 * emailState holds non-blank text and the FAQ entry only when faqState does. When no input changed
 * and the composer can skip, the whole body is skipped.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import valvadex.ai_timothee_jouve1.Note_Voitures.R
import valvadex.ai_timothee_jouve1.Note_Voitures.V4SettingsActivity
import kotlin.jvm.internal.Lambda

internal class SettingsContactContent(
    private val activity: V4SettingsActivity,
    private val showEmailDialogState: MutableState<Boolean>,
    private val emailState: MutableState<String?>,
    private val faqState: MutableState<String?>
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(value1: Any, value2: Any): Any {
        val composer = value1 as Composer
        val changed: Int = (value2 as Number).toInt()
        if ((changed and 0b1011) != 2 || !composer.skipping) {
            val fullWidth = y.q1_2.f(Modifier)
            val configuration: Configuration = activity.configuration
            // Chooses 16 or 12 as the padding value from the configuration's screen width, as
            // decided in pickByScreenWidth.
            val horizontalPaddingDp = pickByScreenWidth(configuration, 16, 12)
            val modifier = androidx.fragment.app.o0_2.z(fullWidth, horizontalPaddingDp)
            val alignment = w0.a_2.a_3.l
            // Header column: app logo, name and version
            composer.startReplaceableGroup(-483455358)
            val verticalArrangement = y.d_2.c
            var columnMeasurePolicy = y.n_2.a(verticalArrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val density: Density = composer.consume(LocalDensity)
            val layoutDirection: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val constructor = ComposeUiNode.Constructor
            val materialized = androidx.activity.q.E(modifier)
            if (composer.applier !is Applier<*>) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.startReusableNode()
            // On the first composition a new layout node is created; on recomposition the existing
            // one is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Writes the measure policy, density, layout direction and view configuration into the
            // node that was just created or reused.
            gd.b_2.P(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            gd.b_2.P(composer, density, ComposeUiNode.SetDensity)
            gd.b_2.P(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            val skippableUpdater = e0.k0_2.f(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration, composer)
            androidx.activity.e_2.k(0, materialized, skippableUpdater, composer, 2058660585, -1163856341)
            gd.b_2.i(y.q1_2.i(Modifier, 48.0f), d0.g_2.a, b1.u_2.f, 2, SettingsComposableSingletons.appIconContent, composer, 1769862, 24)
            val appNameRes: Int = R.string.app_name
            val appName: String = gd.b_2.Q(appNameRes, composer)
            val titleStyle = (composer.consume(g0.w6_2.a_5) as g0.v6_2).g
            // The second of the four spacing values is chosen by pickByScreenWidth (12 or 8), and
            // the others are 0.
            val modifier3 = androidx.fragment.app.o0_2.D(Modifier, 0.0f, pickByScreenWidth(configuration, 12, 8), 0.0f, 0.0f, 13)
            g0.s6_2.c(appName, modifier3, 0L, 0L, 
                null, 
                null, 
                null, 
                0L, 
                null, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                null, 
                titleStyle, 
                composer, 0, 0, 32764)
            // The version text comes from the version_name string resource, with "9.0" as its
            // format argument.
            val versionName: String = gd.b_2.R(R.string.version_name, arrayOf<Any>("9.0"), composer)
            g0.s6_2.c(versionName, androidx.fragment.app.o0_2.D(Modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, 
                null, 
                null, 
                null, 
                0L, 
                null, 
                null, 
                0L, 
                0, 
                false, 
                0, 
                null, 
                (composer.consume(g0.w6_2.a_5) as g0.v6_2).l, 
                composer, 48, 0, 32764)
            // Contact entries column
            val topPaddingDp = pickByScreenWidth(configuration, 16, 12)
            // The contact column spans the full width and is spaced from the header content by 16
            // or 12, as chosen by pickByScreenWidth.
            val modifier4 = androidx.fragment.app.o0_2.D(y.q1_2.f(Modifier), 0.0f, topPaddingDp, 0.0f, 0.0f, 13)
            composer.startReplaceableGroup(-483455358)
            columnMeasurePolicy = y.n_2.a(verticalArrangement, w0.a_2.a_3.k, composer)
            composer.startReplaceableGroup(-1323940314)
            val density2: Density = composer.consume(LocalDensity)
            val layoutDirection2: LayoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration2: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val materialized2 = androidx.activity.q.E(modifier4)
            if (composer.applier !is Applier<*>) {
                androidx.compose.ui.platform.p2_2.v()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            gd.b_2.P(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            gd.b_2.P(composer, density2, ComposeUiNode.SetDensity)
            gd.b_2.P(composer, layoutDirection2, ComposeUiNode.SetLayoutDirection)
            gd.b_2.P(composer, viewConfiguration2, ComposeUiNode.SetViewConfiguration)
            // Unlike in the header column, the view configuration here is written directly and
            // reusing is enabled again before the content is emitted.
            composer.enableReusing()
            androidx.activity.e_2.k(0, materialized2, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585, -1163856341)
            // The Play Store entry is always listed, and its click runs FaqClickAction with the
            // activity.
            V4SettingsActivity.settingsItem(activity, R.string.settings_contact_play_store, Icons.Filled.Star, FaqClickAction(activity), null, composer, 32768, 8)
            // Wrapping the optional entry in its own replaceable group keeps the slot layout
            // consistent whether or not the email entry is emitted.
            composer.startReplaceableGroup(-1075603399)
            val email: String? = emailState.value
            // A null, empty or whitespace-only email hides the entry.
            if (!(email == null || email.isBlank())) {
                val emailIcon = Icons.Filled.Email
                composer.startReplaceableGroup(1157296644)
                val dialogState = showEmailDialogState
                // The click lambda is remembered. It is rebuilt only when showEmailDialogState is
                // a different object or nothing is stored yet; otherwise the same instance is
                // reused across recompositions.
                val stateChanged: Boolean = composer.changed(dialogState)
                var any: Any? = composer.rememberedValue()
                if (stateChanged || any == Composer.Empty) {
                    any = SetFlagTrueLambda(dialogState)
                    composer.updateRememberedValue(any)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                V4SettingsActivity.settingsItem(activity, R.string.settings_contact_email, emailIcon, any as Function0<Unit>, null, composer, 32768, 8)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1075603005)
            val faqState = this.faqState
            val faq: String? = faqState.value
            // The FAQ follows the same rule and is shown only with non-blank text. OpenUriAction
            // receives the state object itself, not the string read here.
            if (!(faq == null || faq.isBlank())) {
                V4SettingsActivity.settingsItem(activity, R.string.settings_contact_faq, Icons.Filled.Help, OpenUriAction(activity, faqState), null, composer, 32768, 8)
            }
            composer.endReplaceableGroup()
            // The changelog entry is always shown last.
            V4SettingsActivity.settingsItem(activity, R.string.settings_contact_changelog, Icons.Filled.Article, OpenChangelogAction(activity), null, composer, 32768, 8)
            // Closes the contact column's groups and node, then the header column's, in reverse
            // order of opening, matching each start made above.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
