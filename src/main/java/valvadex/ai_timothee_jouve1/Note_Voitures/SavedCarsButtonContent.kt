/*
 * Row content of the saved cars button on the main screen: the label, then a star.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.pickByScreenWidth

/**
 * Button label followed by a star icon. The RowScope receiver lets it serve as a button's row
 * content.
 */
@Composable
fun RowScope.SavedCarsButtonContent(activity: V4MainActivity) {
    // The label comes first, so the star follows it, separated by a start gap from
    // pickByScreenWidth given 8 and 4.
    Text(stringResource(R.string.btn_main_saved_cars_list))
    // The icon has no description because the text before it already labels the button.
    Icon(
        imageVector = Icons.Default.Star,
        contentDescription = null,
        modifier = Modifier.padding(start = pickByScreenWidth(activity.configuration, 8, 4).dp)
    )
}
