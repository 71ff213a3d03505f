/*
 * Shows an alert asking the user to confirm a printer template update, with Yes and Cancel
 * buttons. Each way of leaving the dialog calls its own callback. The caller decides how long the
 * dialog stays shown.
 */
package printer.template.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.AlertDialog
import app.sheet.FilledButton as CssOutlinedPrimaryButton
import app.sheet.OutlinedButton as CssPrimaryButton
import com.valrerio.otter_merchant.R

@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequest: () -> Unit,

    ) {
    // Tapping outside the dialog or pressing back calls onDismissRequest, not onDismissClick, so
    // callers that treat both the same must pass the same action twice.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            CssPrimaryButton(
                onClick = onConfirmClick,
                modifier = Modifier
                    .widthIn(min = spacing)
            ) {
                // Yes uses app.sheet's OutlinedButton under the alias CssPrimaryButton. Both
                // buttons take the 48.dp spacing from PreviewActions as their minimum width.
                Text(stringResource(R.string.button_yes))
            }
        },
        modifier = Modifier.fillMaxWidth(),

        dismissButton = {
            CssOutlinedPrimaryButton(
                onClick = onDismissClick,
                modifier = Modifier
                    .widthIn(min = spacing)
            ) {
                Text(stringResource(R.string.button_cancel))
            }
        },
        text = {
            Text(stringResource(R.string.printer_template_update_for_printer_alert))
        }
    )
}
