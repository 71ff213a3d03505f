/*
 * Renders the order-receiving-mode choice: a row that shows the current mode's label, and a bottom
 * sheet that lists the modes so one can be picked.
 */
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
    // The mode's label resource fills the trailing slot, and the leading text is a fixed shared
    // lambda.
    ArrowItem(
        onClick = onClick,
        trailing = {
            Text(text = stringResource(mode.labelRes))
        },
        text = OrderReceivingComposables.orderReceivingModeLambda,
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
    BottomSheetContentLayout(
        modifier = modifier,
        title = OrderReceivingComposables.orderReceivingModeAltLambda,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // There is one entry per item, and each entry builds a CourierItemsContent from the
            // whole list and the selected index. It then invokes that content with the
            // LazyItemScope and the entry's own index.
            items(items.size, itemContent = { index -> CourierItemsContent(selectedIndex, items.size, items, onItemClick).invoke(this, index) })
        }
    }
}
