/*
 * Draws the delivery mode setting: a row that shows the current auto-dispatch mode as trailing
 * text and calls onClick, and a bottom sheet that lists the modes as checkable rows. When the
 * designated couriers mode is the selected row, the sheet inserts a courier section directly
 * beneath it. Selection state stays with the caller, and the sheet only reports indices through
 * onItemClick and onCourierItemClick plus the done and cancel callbacks.
 */
package app.storesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drilldown.showDialog as BottomSheetContentLayout
import app.theme.ColorPalette
import storesettings.AutoDispatchMode
import storesettings.CourierItemUiState

object DeliveryModeUi {
    @Composable
    fun showDeliveryMode(
        deliveryMode: AutoDispatchMode,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        ArrowItem(
            onClick = onClick,
            modifier = modifier,
            trailing = { Text(stringResource(id = deliveryMode.labelRes)) },
            text = autoDispatchModeLabel,
        )
    }

    @Composable
    fun showCourierBottomSheet(
        items: List<AutoDispatchMode>,
        selectedIndex: Int,
        onItemClick: (Int) -> Unit,
        couriers:List<CourierItemUiState>,
        onCourierItemClick: (Int) -> Unit,
        modifier: Modifier = Modifier,
        onDoneClick: () -> Unit,
        onCancelClick: () -> Unit,
        header: @Composable () -> Unit = autoDispatchModeTitle
    ) {
        BottomSheetContentLayout(
            modifier = modifier,
            title = header,
            onDoneClick = onDoneClick,
            onCancelClick = onCancelClick,
            content = {
                items.forEachIndexed { index , item ->
                    val isItemSelected = index == selectedIndex
                    // True only for the selected row, and only when that row is the
                    // DesignatedCouriers mode.
                    val isDesignatedCourierSelected =
                        (isItemSelected) && (item == AutoDispatchMode.DesignatedCouriers)
                    val isNotLastItem = index != items.lastIndex
                    // Example with three modes and selectedIndex 1 being DesignatedCouriers: row 0
                    // is enabled, row 1 is disabled, and row 2 is disabled because it is the last
                    // item.
                    val iconRowEnabled = (isNotLastItem) && isDesignatedCourierSelected.not()
                    IconRow(
                        checked = isItemSelected,
                        onClick = { onItemClick(index) },
                        enabled = iconRowEnabled,
                        text = ResourceLabelLambda(item)
                    )
                    // The courier section is emitted inside the loop, so it sits right under the
                    // designated couriers row. It receives the mode selectedIndex, not a courier
                    // index.
                    if (isDesignatedCourierSelected) {
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalette.onTertiaryContainer,
                            content = { DeliveryOptionSectionLambda(couriers,onCourierItemClick, selectedIndex)() },
                        )
                    }
                }
            }
        )
    }
}
