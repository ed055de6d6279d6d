/*
 * Supplies the look of the Compose screens. AppTheme picks a dark or light Material palette from
 * isSystemInDarkTheme on each composition and wraps the content in it. The highlight colour reads
 * the palette's own isLight flag, so it follows whichever palette AppTheme chose. Elevation values
 * and the insets modifier are shared by the screens that import them.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The Compose screens' theme: Material colours that follow the app's day/night mode. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read again on recomposition, so a change of mode swaps the palette
    // without restarting the screen.
    val colors = if (isSystemInDarkTheme()) {
        darkColors(primary = Color(0xFF90CAF9), primaryVariant = Color(0xFF1565C0), secondary = Color(0xFFFFB74D))
    } else {
        lightColors(primary = Color(0xFF1565C0), primaryVariant = Color(0xFF0D47A1), secondary = Color(0xFFEF6C00))
    }
    MaterialTheme(colors = colors, content = content)
}

val screenElevation = 0.dp
val dialogElevation = 8.dp
val TopBarElevation = 4.dp

/** The colour that marks the better value of a comparison. */
val Colors.highlight: Color get() = if (isLight) Color(0xFF2E7D32) else Color(0xFF81C784)

/** Keeps content clear of the system bars. */
fun Modifier.screenInsetsPadding(): Modifier = safeDrawingPadding()
