/*
 * Wraps the Material Switch in app palette colors and passes the checked state, callback and
 * modifier through unchanged.
 */
package app.drilldown

import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The checked track is drawn at full alpha, so it shows its exact color. The unchecked track
    // is drawn at 0.06 alpha, so overlayTint shows only as a faint tint.
    androidx.compose.material.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = ColorPalette.white,
            checkedTrackColor = ColorPalette.disabledContainer,
            checkedTrackAlpha = 1.0f,
            uncheckedThumbColor = ColorPalette.highlight,
            uncheckedTrackColor = ColorPalette.overlayTint,
            uncheckedTrackAlpha = 0.06f,
        ),
    )
}
