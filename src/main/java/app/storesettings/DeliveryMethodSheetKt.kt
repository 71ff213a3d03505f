package app.storesettings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import storesettings.DeliveryMethodItemUiState
import app.drilldown.showDialog as BottomSheetContentLayout
import w0.k1_2
import ui.lazy.layout.f_2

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
        text = DeliveryMethodComposables.deliveryMethodStarred,
    )
}

/**
 * Holds no selection state of its own. onItemClick reports the tapped index, and the highlight
 * moves only when the caller passes a new selectedIndex.
 */
@Composable
fun DeliveryMethodSheet(
    modifier: Modifier = Modifier,
    items: List<DeliveryMethodItemUiState>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
    onDoneClick: () -> Unit,
) {
    // The sheet's confirm action is wired to onDoneClick.
    BottomSheetContentLayout(
        modifier = modifier,
        dialogTitle = DeliveryMethodComposables.deliveryMethod,
        onConfirmClick = onDoneClick,
        onCancelClick = onCancelClick,
        dialogBody = {
            f_2.a(k1_2.g(Modifier)) {
                CourierItemsLazyContent(
                    selectedIndex = selectedIndex,
                    items = items,
                    onItemClick = onItemClick
                )
            }
        }
    )
}
