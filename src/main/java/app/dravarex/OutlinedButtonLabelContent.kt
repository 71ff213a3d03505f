/*
 * Supplies the preview-section label text as content for a row.
 */
package app.dravarex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

/**
 * The RowScope receiver matches the lambda type of OutlinedButtonLabel, which wraps this function.
 */
@Composable
internal fun RowScope.OutlinedButtonLabelContent() {
    Text(
        text = stringResource(R.string.printer_template_sections_preview)
    )
}
