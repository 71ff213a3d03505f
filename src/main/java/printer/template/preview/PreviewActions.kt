/*
 * Draws the preview's bottom action bar with two buttons of equal width. One returns to editing
 * and the other saves and selects the template. The shared spacing value also sets the button
 * width in ConfirmDialog.
 */
package printer.template.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sheet.FilledButton as CssOutlinedPrimaryButton
import app.sheet.OutlinedButton as CssPrimaryButton
import com.valrerio.otter_merchant.R

/** Minimum size of the action buttons. */
val spacing: Dp = 48.dp

/**
 * Changing spacing also changes the minimum width of the ConfirmDialog buttons, because that
 * dialog uses it for width while this bar uses it for height.
 */
@Composable
fun PreviewActions(onEditClick: () -> Unit, onSelectClick: () -> Unit) {
    // Only the top corners are rounded, so the bar's lower edge stays square against the bottom of
    // the screen.
    Surface(
        shape = RoundedCornerShape(
            topStart = 8.dp, topEnd = 8.dp
        )
    ) {
        // Worked example: on a 360dp-wide screen, 32dp of horizontal padding and one 10dp gap
        // leave 318dp, so each weight(1f) button gets 159dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The edit button uses app.sheet's FilledButton under the alias
            // CssOutlinedPrimaryButton. heightIn lets it grow past 48dp when its text wraps.
            CssOutlinedPrimaryButton(
                onClick = onEditClick,
                modifier = Modifier
                    .heightIn(min = spacing)
                    .weight(1f)
            ) { Text(stringResource(R.string.printer_template_preview_back_to_edit)) }

            // The select button uses app.sheet's OutlinedButton under the alias CssPrimaryButton.
            CssPrimaryButton(
                onClick = onSelectClick,
                modifier = Modifier
                    .heightIn(min = spacing)
                    .weight(1f)
            ) { Text(stringResource(R.string.printer_template_preview_save_and_select)) }
        }
    }
}
