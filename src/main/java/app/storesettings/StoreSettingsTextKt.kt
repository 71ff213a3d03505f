/*
 * Draws a section header for the store-settings page: one line of text styled as a shaded,
 * full-width title band.
 */
package app.storesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors

@Composable
internal fun storeSettingsText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The caller's modifier is applied first, and background comes
    // before padding so the shade fills the padded area. heightIn sets only a 52dp minimum, so
    // wrapped text can make the band taller.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .background(ColorPalette.onTertiaryContainer)
            .padding(
                start = Colors.horizontalPadding,
                top = Colors.topPadding,
                end = Colors.horizontalPadding,
                bottom = Colors.bottomPadding
            ),
        color = ColorPalette.scrim,
        style = TextStyles.titleMedium
    )
}
