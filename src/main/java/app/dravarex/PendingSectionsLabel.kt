/*
 * Shows either the pending-to-add text in the error container color or the plain count, depending
 * on showPending. The count is ignored whenever the pending text is shown.
 */
package app.dravarex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R

@Composable
internal fun PendingSectionsLabel(showPending: Boolean, count: Int) {
    if (showPending) {
        Text(
            text = stringResource(R.string.printer_template_sections_pending_to_add),
            color = ColorPalette.errorContainer
        )
    } else {
        // Plain count label
        Text(count.toString())
    }
}
