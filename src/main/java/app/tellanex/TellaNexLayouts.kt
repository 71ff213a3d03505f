// Written for UngroupedScreen (print sections: the products no group holds): the screen's layout.
// A search field filters the products, each product row is checked on its own and "select all"
// toggles them all; the group names are listed to pick the destination, and "move" moves the
// checked products into it. Every input is sent to the screen as its UngroupedEvent.
package app.tellanex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import theme.Dimens
import ungrouped.UngroupedEvent
import ungrouped.UngroupedUiState

/**
 * This layout holds no state. Everything shown comes from uiState and every input goes to
 * actionHandler, so nothing changes on screen until the caller sends a new state.
 */
object TellaNexLayouts {
    @Composable
    fun MoveToTellaNex(uiState: UngroupedUiState, actionHandler: (UngroupedEvent) -> Unit) {
        Column(Modifier.fillMaxSize().padding(Dimens.padding)) {
            // The field shows uiState.searchInput, so a keystroke appears only once the handler's
            // new state carries it.
            TextField(value = uiState.searchInput, onValueChange = { actionHandler(UngroupedEvent.SearchValueChange(it)) },
                modifier = Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.print_section_enter_product_name)) })
            // Tapping the row and tapping its checkbox both send UngroupedEvent.Clear; what Clear
            // does is up to the handler.
            Row(Modifier.fillMaxWidth().clickable { actionHandler(UngroupedEvent.Clear) }, verticalAlignment = Alignment.CenterVertically) {
                // The box shows checked only when every product is checked: 3 of 3 checks it, 2 of
                // 3 does not. With no products it stays unchecked.
                Checkbox(checked = uiState.products.isNotEmpty() && uiState.countChecked == uiState.products.size, onCheckedChange = { actionHandler(UngroupedEvent.Clear) })
                Text(stringResource(R.string.print_section_select_all))
            }
            // weight(1f) gives the list the height left between the select-all row and the move
            // button, which keeps the button on screen.
            LazyColumn(Modifier.weight(1f)) {
                itemsIndexed(uiState.products) { index, product ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The event carries the row's index in uiState.products as currently
                        // shown.
                        Checkbox(checked = product.isChecked, onCheckedChange = { actionHandler(UngroupedEvent.ProductCheckedChange(index, it)) })
                        Text(product.name)
                    }
                }
                // The group picker shares the products' LazyColumn, so it scrolls in below the
                // products.
                item { Text(stringResource(R.string.print_section_group_picker_title)) }
                itemsIndexed(uiState.groupNames) { index, name ->
                    Row(Modifier.clickable { actionHandler(UngroupedEvent.ItemEvent.ClickItem(index)) }, verticalAlignment = Alignment.CenterVertically) {
                        // A radio is selected when its index equals selectedGroupNameIndex. An
                        // index outside the list selects none.
                        RadioButton(selected = index == uiState.selectedGroupNameIndex, onClick = { actionHandler(UngroupedEvent.ItemEvent.ClickItem(index)) })
                        Text(name)
                    }
                }
            }
            // The button is enabled once one or more products are checked; this check does not
            // look at whether a group is selected.
            Button(onClick = { actionHandler(UngroupedEvent.ItemEvent.ItemEventAlt) }, enabled = uiState.countChecked > 0,
                modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.print_section_move)) }
        }
    }
}
