package app.storesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drilldown.showDialog as BottomSheetContentLayout
import storesettings.OrderReceivingMode
import storesettings.OrderReceivingModeUiState

@Composable
fun ModeSelectionItem(
    mode: OrderReceivingMode,
    onClick: () -> Unit
) {
    SettingsItem(
        onClick = onClick,
        content = {
            Text(text = stringResource(mode.labelRes))
        },
        trailing = ModePickerComposables.TrailingSlot
    )
}

@Composable
fun ItemPickerSheet(
    modifier: Modifier = Modifier,
    items: List<OrderReceivingModeUiState>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Done and cancel come from the sheet layout. Item taps only report an index through
    // onItemClick.
    BottomSheetContentLayout(
        modifier = modifier,
        title = ModePickerComposables.TitleSlot,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(items) { item ->
                val index = items.indexOf(item)
                ModeSelectionRow(
                    item = item,
                    selected = index == selectedIndex,
                    onClick = { onItemClick(index) }
                )
            }
        }
    }
}
