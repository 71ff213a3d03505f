/*
 * Wraps the Material RadioButton, passing every argument straight through, so that call sites get
 * the app's palette by default: primary when selected, the unselected color otherwise and the
 * border color when disabled.
 */
package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.ColorPalette

/**
 * The default interaction source is remembered, so it keeps the same instance across
 * recompositions at one call site; callers can pass their own to observe presses.
 */
@Composable
fun showActionButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = ColorPalette.PrimaryColor,
        unselectedColor = ColorPalette.UnselectedColor,
        disabledColor = ColorPalette.BorderColor
    )
) {
    RadioButton(selected = selected, onClick = onClick,
        modifier = modifier, enabled = enabled, interactionSource = interactionSource, colors = colors)
}
