/*
 * Composables for picking a delivery method: a row that shows the current method's name and a
 * bottom sheet that lists the options. The sheet reports taps only as an index through
 * onItemClick. The caller keeps selectedIndex, passes it back in, and confirms or drops the choice
 * through onDoneClick or onCancelClick.
 */
package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import storesettings.DeliveryMethodItemUiState
import app.drilldown.showDialog as BottomSheetContentLayout
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun DeliveryMethodButton(
    deliveryMethodName: String,
    onClick: () -> Unit,
) {
    ArrowItem(
        onClick = onClick,
        trailing = {
            Text(deliveryMethodName)
        },
        text = deliveryMethodLabel,
    )
}

@Composable
fun DeliveryMethodSheet(
    modifier: Modifier = Modifier,
    items: List<DeliveryMethodItemUiState>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    // BottomSheetContentLayout is an import alias for app.drilldown.showDialog. The item count
    // passed to CourierItemsLazyContent is read from the same list, so the two always match.
    BottomSheetContentLayout(
        modifier = modifier,
        title = deliveryMethodTitle,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        content = {
            LazyColumn(Modifier.fillMaxSize(), content = CourierItemsLazyContent(selectedIndex, items.size, items, onItemClick))
        }
    )
}
