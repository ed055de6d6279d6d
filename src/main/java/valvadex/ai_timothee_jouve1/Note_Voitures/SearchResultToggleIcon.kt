/*
 * The icon for the search-result expand toggle. It shows an up arrow with a "shrink" description
 * while results are shown, and a down arrow with an "expand" description otherwise.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

internal class SearchResultToggleIcon(private val isSearchResultShown: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0xb != 2 || !p1.skipping) {
            val toggleshown = V4MainActivity.getFlag(isSearchResultShown)
            // The flag is read once and drives both the icon and its description, so the two
            // always match.
            val imageVector = if (toggleshown) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown
            val contentdesc = stringResource(if (toggleshown) R.string.contentdesc_shrink_search_results else R.string.contentdesc_expand_search_results)
            Icon(imageVector = imageVector, contentDescription = contentdesc)
            return
        }
        p1.skipToGroupEnd()
    }
}
