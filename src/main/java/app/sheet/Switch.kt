/*
 * Wraps the Material Switch so that app switches default to the palette's checked thumb and track
 * colours, and passes every argument through unchanged.
 */
package app.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.remember
import theme.Palette

/**
 * A checkedTrackAlpha of 1 draws the checked track fully opaque instead of faded. Callers who
 * supply their own colors lose the palette defaults. A null onCheckedChange leaves the switch
 * display-only.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = Palette.checkedThumb,
        checkedTrackColor = Palette.checkedTrack,
        checkedTrackAlpha = 1f
    )
) {
    // The call uses the full package name because the bare name Switch would resolve to this
    // function and recurse.
    androidx.compose.material.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}
