/*
 * Draws a dialog as a column with a header row, a divider and the caller's content below it. The
 * header has a close button at the start, a centred title and a complete button at the end, and
 * both buttons clear focus before calling their callback.
 */
package app.fenromex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import app.design.Spacing
import app.theme.AppTextStyles
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles

@Composable
fun showConfirmDialog(
    title: String,
    closeText: String,
    completeText: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {} ,
    onComplete: () -> Unit = {} ,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The focus manager is read once here so both button handlers share it. clearFocus(false) does
    // not force focus away from a focused element that keeps it.
    val dialogController = LocalFocusManager.current
    Column {
        // Header bar: close button on the left, title centered, complete button on the right
        Box(modifier = modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding)) {
            // The close button ignores enabled, so it is always clickable.
            TextButton(onClick = { dialogController.clearFocus(false); onClose() }, modifier = Modifier.align(Alignment.CenterStart)) {
                Text(text = closeText, color = Color.Black, style = AppTextStyles.displayMedium)
            }
            Text(text = title, modifier = Modifier.align(Alignment.Center), textAlign = TextAlign.Center, style = app.ui.theme.TextStyles.titleLarge)
            TextButton(onClick = { dialogController.clearFocus(false); onComplete()}, modifier = Modifier.align(Alignment.CenterEnd), enabled = enabled) {
                Text(text = completeText, color = if (enabled) ColorPalette.primaryContainer else ColorPalette.secondaryContainer, style = AppTextStyles.displayMedium)
            }
        }
        Divider(color = ColorPalette.shadowTint, thickness = Dimens.dividerThickness)
        // Content is placed after the divider.
        content()
    }
}
