/*
 * Draws one row of a lazy category list: the category's name beside a radio button, then a
 * divider. Selection is shared through selectedItemState, which each row reads to decide whether
 * its button is checked, and which a click hands to SetCategoryAction together with this row's
 * category.
 */
package menu.management.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import menu3.Category

@Composable
internal fun LazyItemScope.MenuItemListContent(
    items: List<Category>,
    selectedItemState: MutableState<Category>,
    i: Int
) {
    // i must be a valid index into items, otherwise this lookup throws.
    val category = items[i]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Colors.horizontalPadding, end = Colors.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Weight with fill set to true makes the name take all width the radio button leaves,
            // keeping the button at the row's end.
            Text(
                text = category.name,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f, true),
                style = TextStyles.bodySmall
            )
            // Uses ==, so whether a row is checked follows Category's equals rather than identity.
            RadioButton(
                selected = category == selectedItemState.value,
                onClick = SetCategoryAction(selectedItemState, category),
                colors = ColorPalette.radioButtonColors()
            )
        }
        // Each row, the last one included, ends with its own divider.
        Divider(color = ColorPalette.shadowTint, thickness = Colors.dividerThickness)
    }
}
