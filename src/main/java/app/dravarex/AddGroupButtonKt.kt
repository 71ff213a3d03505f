/*
 * Renders a full-width add-group button inside a padded box. Taps go straight to the caller's
 * onClick, and the button keeps no state of its own.
 */
package app.dravarex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.drilldown.showButton
import app.theme.ColorPalette
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
internal fun AddGroupButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Colors.spacing16, vertical = Colors.spacing8)
    ) {
        // The disabled colors equal the enabled ones, so the button looks the same in either
        // state. heightIn keeps it at least spacing24 tall while still letting it grow.
        showButton(
            onClick = onClick,
            text = R.string.printer_template_sections_add_group,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Colors.spacing24),
            containerColor = ColorPalette.primaryContainer,
            contentColor = ColorPalette.secondaryContainer,
            disabledContainerColor = ColorPalette.primaryContainer,
            disabledContentColor = ColorPalette.secondaryContainer
        )
    }
}
