/*
 * Defines the fixed batch-edit menu entries, each pairing a string resource with a text color.
 */
package menu.management.ui

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R

data class MenuBatchEditItem(
    val nameResId: Int,
    val textColor: Color = androidx.compose.ui.graphics.Color.Black,
) {
    companion object {
        val UpdateInventory = MenuBatchEditItem(R.string.update_inventory)
        val UpdateCategory = MenuBatchEditItem(R.string.update_category)
        val UpdateMenuItemTime = MenuBatchEditItem(R.string.update_menu_item_time)
        /**
         * The only entry that overrides the default black text, using the palette's default tint
         * instead.
         */
        val DeleteSelected = MenuBatchEditItem(
            nameResId = R.string.delete_selected_menu_items,
            textColor = ColorPalette.defaultTint,
        )
    }
}
