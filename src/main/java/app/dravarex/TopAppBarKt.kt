/*
 * Provides two top app bars drawn on the theme background. TopAppBarWithNavigateUp builds its own
 * row with a back button, a centered title from a fixed string, and then either a settings button
 * or an empty spacer when onSettingsClick is null. TopAppBarWithClose instead fills TopAppBar's
 * title and actions slots. It takes the title content from the caller and places a close button in
 * the actions.
 */
package app.dravarex

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTypography
import app.dravarex.PrintSettingsComposables.backIconContent
import app.dravarex.PrintSettingsComposables.settingsIconContent
import app.dravarex.PrintSettingsComposables.closeIconContent
import app.theme2.Colors
import com.valrerio.otter_merchant.R
import dimens.Dimens

@Composable
internal fun TopAppBarWithNavigateUp(
    onSettingsClick: (() -> Unit)? = null,
    onNavigateUpClick: () -> Unit,
) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onNavigateUpClick,
                content = backIconContent,
            )
            // weight(1f) gives the title all the width between the leading and trailing items, and
            // center alignment centers it only within that span.
            Text(
                text = stringResource(id = R.string.printer_template_sections_title),
                modifier = Modifier.weight(1f),
                color = Colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.heading,
            )

            // Passing a non-null onSettingsClick is the only way to show the settings button, and
            // callers leave it out to hide it.
            if (onSettingsClick != null) {
                IconButton(onClick = onSettingsClick, content = settingsIconContent)
            } else {
                // Keeps the title centered when there is no trailing button
                Spacer(modifier = Modifier.size(Dimens.iconButtonSize))
            }
        }
    }
}

@Composable
internal fun TopAppBarWithClose(
    onCloseClick: () -> Unit,
    title: @Composable (() -> Unit),
) {
    TopAppBar(
        title = {
            ProvideTextStyle(value = AppTypography.title.copy(color = Colors.textPrimary), content = title)
        },
        actions = {
            IconButton(onClick = onCloseClick, content = closeIconContent)
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}
