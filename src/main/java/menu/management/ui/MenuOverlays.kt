/*
 * Two stateless overlays for the menu screen: a more-options sheet and a confirmation dialog whose
 * confirm button is labelled with the sync-menu text. Each user action goes out through a callback
 * lambda, so the caller decides what dismissing, syncing or confirming does. The caller also
 * decides, through the show flag, whether the dialog is drawn.
 */
package menu.management.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.TextStyles
import app.theme2.Dimens
import app.ui.backgroundColor
import com.valrerio.otter_merchant.R

/**
 * Every callback defaults to a no-op, so a caller may pass only the ones it handles.
 */
@Composable
fun MoreOptionsSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onSyncMenu: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth().backgroundColor(AppColors.surface)
    ) {
        // A full-width Box holds the title at the start and the close icon at the end, giving one
        // header row without a Row layout.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.more_options),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = Dimens.spacingLarge, top = Dimens.spacingMedium, bottom = Dimens.spacingMedium),
                color = Color.Black,
                style = TextStyles.bodyMedium
            )
            // Tapping the icon is the only place in the sheet that calls onDismiss.
            Image(
                painter = painterResource(id = R.drawable.ic_action_bar_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Dimens.spacingLarge)
                    .clickable { onDismiss() }
            )
        }

        Divider(color = AppColors.divider, thickness = Dimens.dividerThickness)

        // clickable comes before padding in the chain, so the padded area is part of the touch
        // target.
        Text(
            text = stringResource(R.string.sync_menu),
            modifier = Modifier
                .clickable(onClick = onSyncMenu)
                .padding(start = Dimens.spacingLarge, top = Dimens.spacingMedium, bottom = Dimens.spacingMedium),
            color = Color.Black,
            style = TextStyles.bodySmall
        )

        // The padding insets this divider from both sides and leaves space below the sync entry,
        // unlike the full-width divider under the header.
        Divider(
            modifier = Modifier.padding(start = Dimens.spacingLarge, end = Dimens.spacingLarge, bottom = Dimens.spacingMedium),
            color = AppColors.divider,
            thickness = Dimens.dividerThickness
        )
    }
}

@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    show: Boolean,
    modifier: Modifier = Modifier
) {
    // When show is false the function returns before creating the dialog, so hiding it is done by
    // recomposing with false, not by a dismiss call.
    if (!show) return

    // Back presses and taps outside the dialog reach onDismissRequest, which, like the cancel
    // text, calls onDismiss.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Column(
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall)
            ) {
                // The confirm button fills the dialog width and takes the primary button colour.
                Button(
                    onClick = { onConfirm() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.buttonPrimary)
                ) {
                    Text(text = stringResource(R.string.sync_menu))
                }
                // Cancel is clickable text centred under the button, not a second button. Its
                // clickable sits after the padding, so only the text itself responds to taps.
                Text(
                    text = stringResource(R.string.button_cancel),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = Dimens.spacingLarge, bottom = Dimens.spacingMedium)
                        .clickable { onDismiss() },
                    color = colorResource(R.color.interactiveFillSecondaryPressed),
                    style = TextStyles.bodySmall
                )
            }
        },
        modifier = modifier.padding(Dimens.spacingLarge),
        title = { SyncAlertIcon() },
        text = {
            SyncOfoText()
        }
    )
}
