/*
 * Provides row-scoped label composables for the printer group add-item and save buttons, each
 * drawing localized text in the caption style.
 */
package groupdetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import designsystem.TextStyles
import designsystem.ThemeColors

/** Printer group buttons */
object PrintGroupButtons {

    /**
     * Label tinted with the theme's background color rather than a foreground color.
     */
    val addItemButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.printer_group_detail_screen_add_item),
            color = ThemeColors.background,
            style = TextStyles.captionText
        )
    }

    /**
     * Save label is always white, independent of the theme colors.
     */
    val saveButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.printer_group_detail_screen_save),
            color = androidx.compose.ui.graphics.Color.White,
            style = TextStyles.captionText
        )
    }

}
