/*
 * Supplies the magnet button's label, using the state's action text or a fixed fallback string,
 * colored by buttonTextColor or black.
 */
package app.home.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import app.ui.util.CommonUtils.Companion.parseHexColor
import com.zaldavan.otter.mobile.screen.home.model.LargeMagnetListState

@Composable
fun RowScope.MagnetButtonLabel(state: LargeMagnetListState) {
    Text(
        text = state.action?.text ?: "去管理",
        color = state.buttonTextColor
            ?.let { parseHexColor(hex = it) }
            ?: ColorPalette.black
    )
}
