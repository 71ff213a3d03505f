/*
 * Wraps the Material RadioButton as an on/off control, mapping checked to selected and passing the
 * other arguments through unchanged. Its default colours come from radioButtonColors, given the
 * palette's primary colour and two transparent colours.
 */
package app.drilldown

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.widgets.radioButtonColors

/**
 * The control is stateless, so the caller must flip checked inside onClick or the button will not
 * change. The default interaction source is remembered, so it survives recomposition at the same
 * call site.
 */
@Composable
fun ToggleItem(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = radioButtonColors(ColorPalette.primary, Color.Transparent, Color.Transparent),
){
    RadioButton(
        selected = checked,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}
