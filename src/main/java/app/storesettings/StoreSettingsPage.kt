/*
 * Draws the store settings top bar, with a back button on the left, the page title in the middle
 * and a save button on the right. Taps are not handled here; they go to navigateUp and
 * onSaveClick, which the caller supplies.
 */
package app.storesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.TextStyles
import com.valrerio.otter_merchant.R
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun SettingsTopBar(
    navigateUp: () -> Unit,
    onSaveClick: () -> Unit
) {
    TopAppBar(backgroundColor = MaterialTheme.colors.surface) {
        // Filling the bar lets vertical centering align all three children.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = navigateUp,
                content = backIconContent
            )
            // Weight 1f makes the title take all the width left over after both buttons, so with
            // center alignment it sits between them and the buttons stay at the edges.
            Text(
                text = stringResource(R.string.store_settings_page_title),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = TextStyles.bodySmall,
                color = ColorPalette.scrim
            )
            TextButton(
                onClick = onSaveClick,
                content = saveButtonContent
            )
        }
    }
}
