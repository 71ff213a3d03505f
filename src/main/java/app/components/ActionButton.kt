package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * The small text button of a menu item row (update inventory, pull on/off shelf).
 * contentColor left unspecified takes the colours' content colour.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = actionButtonColors(),
    contentColor: Color = Color.Unspecified,
    textStyle: TextStyle = TextStyles.button,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    Button(onClick = onClick, modifier = modifier, colors = colors, contentPadding = contentPadding) {
        Text(text = text, color = contentColor, style = textStyle)
    }
}

/** A primary button is filled in the interactive colour; the other is white. */
@Composable
fun actionButtonColors(primary: Boolean = true): ButtonColors =
    if (primary) {
        ButtonDefaults.buttonColors(backgroundColor = ColorPalette.interactivePrimary, contentColor = Color.White)
    } else {
        ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = ColorPalette.interactivePrimary)
    }
