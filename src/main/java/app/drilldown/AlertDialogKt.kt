/*
 * Shows a centered Material alert dialog with an icon as its title, centered body text, and a
 * full-width confirm button stacked above an optional dismiss button. The confirm button calls
 * onConfirm. The dismiss button, a back press and a tap outside all call onDismiss. Whether the
 * dialog stays on screen depends on the caller still composing it after either callback.
 */
package app.drilldown

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
fun AlertDialog(
    text: String,
    dismissText: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_alert_dialog_alert_icon,
) {
    // onDismissRequest fires on a back press or a tap outside, and calls the same onDismiss as the
    // dismiss button.
    androidx.compose.material.AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Column(
                modifier = Modifier.padding(horizontal = Colors.dialogPadding),
            ) {
                // An outlined button given filled button colors and a white label, so confirm
                // reads as the main action.
                OutlinedButton(
                    onClick = { onConfirm() },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.buttonBackground),
                ) {
                    Text(text = confirmText, color = Color.White)
                }

                // The dismiss button is only shown when it has a label.
                if (dismissText.isNotEmpty()) {
                    TextButton(
                        onClick = { onDismiss() },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(text = dismissText)
                    }
                }
            }
        },
        modifier = modifier.padding(Colors.dialogPadding),
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The icon defaults to the alert drawable, and any other drawable resource can be
                // passed in through icon.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The text spans the full width, so TextAlign.Center centers it across the dialog
                // rather than within a narrower box.
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.body,
                )
            }
        },
    )
}
