/*
 * Renders the select-all header: a tri-state toggle bound to allChecked, a select-all label, and
 * the selected count aligned to the end. The row holds no state, so the caller supplies the toggle
 * state and the count and updates both on click.
 */
package productselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import theme2.Colors
import com.valrerio.otter_merchant.R
import design.ToggleSwitchState

@Composable
fun SelectAllRow(
    selectedCount: Int,
    allChecked: ToggleableState,
    onClickCheckAll: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Colors.rowStartPadding, end = Colors.rowEndPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick carries no new value, so the caller must work out the next state from
        // allChecked.
        ToggleSwitchState(
            triState = allChecked,
            onClick = onClickCheckAll
        )
        
        Text(text = stringResource(R.string.printer_label_product_selection_select_all))
        // The weighted spacer takes all leftover width and pushes the count text to the end
        // padding.
        Spacer(modifier = Modifier.weight(1f))
        // selectedCount serves both as the count that picks the plural form and as the format
        // argument. For 1, the singular form is chosen and 1 is inserted.
        Text(
            text = pluralStringResource(
                id = R.plurals.printer_label_product_selection_selected_count,
                count = selectedCount,
                selectedCount
            )
        )
    }
}
