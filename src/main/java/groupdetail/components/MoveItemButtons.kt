/*
 * Provides a row-scoped composable that draws the localized move-item label in white with the
 * app's display-medium style.
 */
package groupdetail.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.theme.AppTextStyles

object MoveItemButtons {

    /**
     * It is typed as a RowScope extension so it can fill row content slots, such as a Material
     * Button's content.
     */
    val moveItemButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.printer_group_detail_screen_move_item),
            color = androidx.compose.ui.graphics.Color.White,
            style = AppTextStyles.displayMedium
        )
    }

}
