/*
 * Shows a full-width alert with two buttons; their labels and the body text come from
 * OutlinedButtonComposables. Confirm runs onConfirmClick, cancel runs onDismissClick, and back
 * presses or outside taps run onDismissRequest. Keeping onDismissClick apart from onDismissRequest
 * lets a caller handle an explicit cancel differently from a plain dismissal.
 */
package app.printing2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.AlertDialog
import app.sheet.FilledButton as CssOutlinedPrimaryButton
import app.sheet.OutlinedButton as CssPrimaryButton
import app.sheet.Dimens

@Composable
fun DualActionDialog(
    onConfirmClick: () -> Unit, onDismissClick: () -> Unit, onDismissRequest: () -> Unit,
) {
    AlertDialog(

        onDismissRequest = onDismissRequest,
        confirmButton = {
            CssPrimaryButton(
                onClick = onConfirmClick,
                modifier = Modifier.heightIn(min = Dimens.IconSize),
                content = OutlinedButtonComposables.YesButton
            )
        },
        modifier = Modifier.fillMaxWidth(),
        dismissButton = {
            CssOutlinedPrimaryButton(
                onClick = onDismissClick,
                modifier = Modifier.heightIn(min = Dimens.IconSize),
                content = OutlinedButtonComposables.CancelButton
            )
        },
        text = OutlinedButtonComposables.PrinterUpdateAlertText,
    )
}
