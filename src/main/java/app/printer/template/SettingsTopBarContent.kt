/*
 * Draws a top app bar on the theme's background colour with a back button, a centred title and an
 * optional trailing text button. Clicks go straight to the two callbacks passed in, and the
 * composable keeps no state of its own.
 */
package app.printer.template

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.printing2.TopBarComposables
import theme.ColorPalette

/**
 * The customise screen's top bar (SwitchRowContent's SettingsTopBarContent): back, the template's
 * title, and the edit-spacing action when [isEditSpacingEnabled].
 */
@Composable
fun SettingsTopBarContent(
    title: String,
    isEditSpacingEnabled: Boolean,
    onNavigateUpClick: () -> Unit,
    onEditSpacingClick: () -> Unit,
) {
    TopAppBar(backgroundColor = MaterialTheme.colors.background) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateUpClick) { TopBarComposables.BackIcon() }
            // Weight 1 gives the title all the width the buttons leave, so centred text sits
            // between them. Without the edit button, that space reaches the right edge.
            Text(text = title, modifier = Modifier.weight(1f), color = ColorPalette.BlackColor, textAlign = TextAlign.Center)
            // When this is false, no trailing button is composed, so onEditSpacingClick cannot
            // fire.
            if (isEditSpacingEnabled) {
                TextButton(onClick = onEditSpacingClick, content = TemplateBarComposables.SecondaryButton)
            }
        }
    }
}
