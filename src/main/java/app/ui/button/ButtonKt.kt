/*
 * Wraps the Material outlined button so its label takes one of two theme colors by enabled state,
 * with a helper that builds a matching one-dp border. The default border is built with true, so a
 * disabled button keeps the primaryContainer border unless the caller passes
 * outlinedButtonBorder(false).
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton as MaterialOutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke = outlinedButtonBorder(true),
    enabledColor: Color = ColorPalette.primaryContainer,
    disabledColor: Color = ColorPalette.secondaryContainer,
    textStyle: TextStyle = TextStyles.titleMedium,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    MaterialOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        border = border,
        contentPadding = contentPadding
    ) {
        // The label color is chosen here, not through ButtonDefaults colors, so enabledColor and
        // disabledColor only change the text.
        Text(
            text = text,
            color = if (enabled) enabledColor else disabledColor,
            style = textStyle
        )
    }
}

@Composable
fun outlinedButtonBorder(enabled: Boolean): BorderStroke {
    val enabledColor = ColorPalette.primaryContainer
    val disabledColor = ColorPalette.secondaryContainer
    // Width stays 1.dp; only the color follows enabled, so false gives secondaryContainer.
    return BorderStroke(1.dp, if (enabled) enabledColor else disabledColor)
}
