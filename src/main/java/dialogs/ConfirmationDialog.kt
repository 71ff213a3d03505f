/*
 * Draws a two-button alert only while show is true, passing each callback straight to a button.
 * Closing is left to the caller.
 */
package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A confirm/cancel alert, shown while [show] is true. */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    cancelText: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    show: Boolean,
) {
    // Returning early emits nothing, so the dialog leaves composition when show turns false.
    if (!show) return
    // A tap outside or back calls onDismiss, same as cancel; onConfirm does not hide the dialog,
    // so the caller must set show to false.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancelText) } },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
    )
}
