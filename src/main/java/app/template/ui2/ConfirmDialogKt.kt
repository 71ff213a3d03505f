/*
 * Shows a full-width alert dialog asking the user to confirm, with its title and button labels
 * taken from ExitConfirmationContent. Confirm gets an outlined button and cancel gets a filled
 * one, each at least Dimens.IconSize tall.
 */
package app.template.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.AlertDialog
import app.sheet.Dimens
import app.sheet.FilledButton
import app.sheet.OutlinedButton

@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Tapping outside the dialog or pressing back calls onDismissRequest, while the cancel button
    // calls onDismissClick, so callers can handle the two ways out differently.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            OutlinedButton(
                onClick = onConfirmClick,
                modifier = Modifier
                    .heightIn(min = Dimens.IconSize),
                content = ExitConfirmationContent.confirmButton
            )
        },
        modifier = Modifier.fillMaxWidth(),
        dismissButton = {
            FilledButton(
                onClick = onDismissClick,
                modifier = Modifier
                    .heightIn(min = Dimens.IconSize),
                content = ExitConfirmationContent.cancelButton
            )
        },
        title = ExitConfirmationContent.titleContent,
    )
}
