/*
 * Draws one row of a lazy list from the sections given at construction, chosen by the caller's
 * index. The row is that section's icon, shown untinted at a fixed size, then a vertical spacer.
 */
package app.dravarex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import prileria.MenuSyncItemUiState
import theme.Spacing

// Item content for a lazy list of sections: the section's icon followed by a spacer.
class SectionListItems(private val sections: List<MenuSyncItemUiState>) {

    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {

        // The index must lie within sections, or the lookup throws IndexOutOfBoundsException.
        val section = sections[index]

        val painter = painterResource(id = section.leadingIconResId)
        // An unspecified tint applies no colour filter, so the icon keeps its own colours.
        val tint = androidx.compose.ui.graphics.Color.Unspecified

        Icon(
            painter = painter,
            null,
            modifier = Modifier.size(40.dp),
            tint = tint
        )

        // Separates this row from the next by the theme's item spacing.
        Spacer(Modifier.height(Spacing.itemSpacing))
    }

}
