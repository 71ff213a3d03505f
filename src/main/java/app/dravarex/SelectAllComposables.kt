/*
 * Draws a full-width "select all" row: a tri-state checkbox, its label, and a count of selected
 * items pushed to the far end. The caller owns both the checkbox state and the count, and gets
 * click events back through onClickCheckAll.
 */
package app.dravarex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import app.theme.ColorPalette
import app.theme2.Colors
import com.valrerio.otter_merchant.R

/**
 * allChecked should reflect whether all, none or some items are selected.
 */
@Composable
fun SelectAllSection(
    count: Int,
    allChecked: ToggleableState,
    onClickCheckAll: () -> Unit,
) {
    // Children are vertically centred so the checkbox and both texts share a baseline area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Colors.paddingStart, end = Colors.paddingEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox never changes its own state; a click only calls onClickCheckAll, and the
        // row updates when the caller passes a new allChecked.
        TriStateCheckbox(
            state = allChecked,
            onClick = onClickCheckAll,
            colors = ColorPalette.shapes(),
        )
        Text(text = stringResource(R.string.print_section_select_all))
        // The weighted spacer takes all leftover width, so the count text ends up at the right
        // edge.
        Spacer(Modifier.weight(1f))
        // count is passed twice: once to pick the plural form, once as the format argument, so a
        // count of 3 selects the form for 3 and prints 3.
        Text(
            text = pluralStringResource(
                R.plurals.print_section_selected_count,
                count,
                count
            )
        )
    }
}
