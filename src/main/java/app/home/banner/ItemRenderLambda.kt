package app.home.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 *
 *      A lambda  for rendering the item .
 */
class ItemRenderLambda(val state: MagnetItemData, val width: Dp, val mode: Int, val onClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        // Forwards the stored arguments unchanged to MagnetItem.
        MagnetItem(state, width, mode, onClick)
    }
}
