/*
 * Provides the row-scoped label content for ActionBar's move and remove buttons, both using the
 * caption text style.
 */
package groupdetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import designsystem.TextStyles
import designsystem.ThemeColors
import designsystem.ThemeColors as ColorTable

object MoveRemoveButtons {

    /**
     * Used by ActionBar's left button; the text uses the theme's onBackground color.
     */
    val moveItemAltButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.printer_group_detail_screen_move_item),
            color = ThemeColors.onBackground,
            style = TextStyles.captionText
        )
    }

    /**
     * Uses highlightColor, the same color ActionBar gives this button's border, so label and
     * outline match.
     */
    val removeItemButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.printer_group_detail_screen_remove_item),
            color = ColorTable.highlightColor,
            style = TextStyles.captionText
        )
    }

}
