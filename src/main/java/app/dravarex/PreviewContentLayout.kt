/*
 * Renders PreviewAndSave, passing ClearAction for preview clicks and ConfirmAction for saves.
 */
package app.dravarex

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewContentLayout() {
    PreviewAndSave(
        onPreviewClick = ClearAction,
        onSaveClick = ConfirmAction
    )
}
