package app.drilldown

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * Alert with a title, an optional body and a negative and a positive text button (the category
 * delete dialog). canDismiss lets back press and outside taps close it through onNegativeClick.
 */
@Composable
fun AlertDialog(
    title: String,
    body: String,
    negativeButton: String,
    positiveButton: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    canDismiss: Boolean = true,
    positiveButtonColor: Color = ColorPalette.primary,
) {
    androidx.compose.material.AlertDialog(
        onDismissRequest = onNegativeClick,
        title = { Text(text = title, style = TextStyles.typography.h6) },
        text = if (body.isEmpty()) null else { { Text(text = body, style = TextStyles.body) } },
        confirmButton = {
            TextButton(onClick = onPositiveClick) { Text(text = positiveButton, color = positiveButtonColor) }
        },
        dismissButton = {
            TextButton(onClick = onNegativeClick) { Text(text = negativeButton) }
        },
        properties = DialogProperties(dismissOnBackPress = canDismiss, dismissOnClickOutside = canDismiss),
    )
}
