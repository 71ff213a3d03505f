/*
 * Lays out a full-width row holding a reset button and a preview button of equal width and equal
 * minimum height, and each button calls the click callback the caller passed in.
 */
package app.template.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.FilledButton as CssOutlinedPrimaryButton
import app.sheet.OutlinedButton as CssPrimaryButton

object ResetPreviewBar {

    val spacing = 48f

    @Composable
    fun showButtons(
        onResetClick: () -> Unit,
        onPreviewClick: () -> Unit
    ) {
        // The row has 16 dp side padding and a 10 dp gap, and weight(1f) on both buttons splits
        // what is left evenly: a 360 dp wide row gives (360 − 32 − 10) / 2 = 159 dp per button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Despite the alias, reset is drawn with app.sheet.FilledButton, and its label comes
            // from ButtonComposables.resetButton.
            CssOutlinedPrimaryButton(
                modifier = Modifier
                    .heightIn(min = spacing.dp)
                    .weight(1f),
                onClick = onResetClick,
                content = ButtonComposables.resetButton
            )
            // Preview is drawn with app.sheet.OutlinedButton, whatever the alias says.
            CssPrimaryButton(
                modifier = Modifier
                    .heightIn(min = spacing.dp)
                    .weight(1f),
                onClick = onPreviewClick,
                content = ButtonComposables.previewButton
            )
        }
    }
}
