/*
 * Draws one lazy-list item per index from a fixed list of section states; the class is itself the
 * item lambda. The list passes an index, which picks the state whose leading icon resource is
 * painted.
 */
package app.dravarex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import prileria.MenuSyncItemUiState
import theme.Spacing

// Item content for a lazy list of sections: the section's icon followed by a spacer.
class SectionListItems(private val sections: List<MenuSyncItemUiState>) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(it: LazyItemScope, index: Int) {

        // The index must be below sections.size or this throws, so the list's item count has to
        // match the list passed in.
        val section = sections[index]

        val painter = painterResource(id = section.leadingIconResId)
        val tint = androidx.compose.ui.graphics.Color.j

        Icon(
            painter = painter,
            null,
            modifier = w0.k1_2.k(Modifier, 40.dp),
            tint = tint
        )

        // Spacing.itemSpacing sets the gap after the icon.
        Spacer(w0.k1_2.m(Modifier, Spacing.itemSpacing))
    }

}
