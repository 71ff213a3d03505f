package app.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A message dialog shown while [visible]: the title, an optional message, an optional dismiss
 * button and the confirm button (in [buttonColor]); closing it any other way calls onDismiss.
 */
@Composable
fun MessageDialog(
    title: String,
    message: String,
    dismissText: String,
    confirmText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    visible: Boolean,
    buttonColor: Color = Color.Unspecified,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = if (message.isEmpty()) null else ({ Text(message) }),
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = buttonColor) } },
        dismissButton = if (dismissText.isEmpty()) null else ({ TextButton(onClick = onDismiss) { Text(dismissText) } }),
    )
}
