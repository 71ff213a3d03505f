/*
 * Shows a full-width alert with one button; its label and body text come from ButtonComposables.
 * The button runs onConfirmClick, while back presses or outside taps run onDismissRequest.
 */
package app.printing2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.AlertDialog
import app.sheet.OutlinedButton as CssPrimaryButton
import app.sheet.Dimens

@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit, onDismissRequest: () -> Unit,
) {
    // No dismissButton is passed, so onDismissRequest is the only way to close the dialog other
    // than confirming.
    AlertDialog(

        onDismissRequest = onDismissRequest,
        confirmButton = {
            CssPrimaryButton(
                onClick = onConfirmClick,
                modifier = Modifier.heightIn(min = Dimens.IconSize),
                content = ButtonComposables.YesButton
            )
        },
        modifier = Modifier.fillMaxWidth(),
        text = ButtonComposables.SentStatusText,
    )
}
