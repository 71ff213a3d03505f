/*
 * Shows a pair of action buttons for the print-template screen, chosen by the preview mode. Every
 * branch passes the preview callback first. The second action and both label slots depend on the
 * mode. For example, SAVE_PREVIEW wires onSaveClick with PreviewButtonAlt and ConfirmButton.
 */
package app.printer.template

import androidx.compose.runtime.Composable
import app.templatevariables.PreviewAction
import app.ui.dialog.showDualButtons

@Composable
fun PrintTemplateButtons(
    mode: PreviewAction,
    onResetClick: () -> Unit,
    onSaveClick: () -> Unit,
    onPreviewClick: () -> Unit,
) {
    when (mode) {
        PreviewAction.RESET_PREVIEW ->
            showDualButtons(
                onPreviewClick,
                onResetClick,
                PreviewButton,
                ResetButton,
            );

        PreviewAction.SAVE_PREVIEW ->
            showDualButtons(
                onPreviewClick,
                onSaveClick,
                PreviewButtonAlt,
                ConfirmButton,
            );

        else -> {}
    }
}
