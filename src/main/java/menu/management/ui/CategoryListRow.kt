/*
 * Renders one row of a lazy category list: it picks the category at the given index, shows its
 * name as clickable text, and adds a thin bar at the row's end when its id matches the selected
 * category's id. A tap passes that row's category to onItemClick.
 */
package menu.management.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import app.theme.Spacing
import menu3.Category
import app.theme.ColorPalette
import app.theme.TextStyles

@Composable
internal fun LazyItemScope.CategoryListRow(
    items: List<Category>,
    selectedItem: Category?,
    onItemClick: (Category?) -> Unit,
    index: Int
) {
    // index must lie within items, or this throws IndexOutOfBoundsException.
    val menu = items[index]
    // IntrinsicSize.Min sizes the row to its text, so the bar's fillMaxHeight matches the text
    // height.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // clickable comes after padding, so only the area inside the padding responds to taps.
        Text(
            text = menu.name,
            modifier = Modifier
                .padding(start = Spacing.extraSmall, top = Spacing.small, bottom = Spacing.small)
                .weight(1f, true)
                .clickable { onItemClick(menu) },
            color = colorResource(R.color.staticTextStandard),
            style = TextStyles.listItem
        )
        // The selected menu gets a vertical bar at the end of its row.
        if (selectedItem?.id == menu.id) {
            Divider(
                modifier = Modifier.fillMaxHeight().width(2.dp),
                color = ColorPalette.primaryContainer
            )
        }
    }
}
