/*
 * Renders a lone asterisk in the palette's tertiary_container colour using the text_20 style.
 */
package app.drilldown

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
fun AsteriskLabel() {
    Text(
        text = "*",
        color = ColorPalette.tertiary_container,
        style = TextStyles.text_20
    )
}
