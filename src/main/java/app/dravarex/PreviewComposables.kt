/*
 * Holds ready-made composable lambdas and a card that shows the preview-and-save layout.
 */
package app.dravarex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable

val PreviewContent: @Composable () -> Unit = { PreviewContentLayout() }

val OutlinedButtonLabel: @Composable RowScope.() -> Unit = { OutlinedButtonLabelContent() }

/**
 * Wraps PreviewContent, and through it PreviewAndSave, in a default Material Card.
 */
@Composable
internal fun PreviewOutlinedButton() {
    Card(
        content = PreviewContent
    )
}
