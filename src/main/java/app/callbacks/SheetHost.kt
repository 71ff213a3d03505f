package app.callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.drilldown.ProcessingStatus
import app.storesettings.BottomSheetEditor
import app.storesettings.BottomSheetHandler
import app.storesettings.CancelDurationField
import app.storesettings.CoordinatesEditor
import app.storesettings.DeliveryDistanceSheet
import app.storesettings.DeliveryFeeInput
import app.storesettings.DeliveryMethodSheet
import app.storesettings.DinnersPicker
import app.storesettings.MinDeliveryInput
import app.storesettings.OrderBottomSheet
import app.storesettings.OrderingTagsEditor
import app.storesettings.ProductLoadingModeSheet
import app.storesettings.SeatManagementEditor
import storesettings.SettingsAction
import app.storesettings.SettingsValueEditor
import app.storesettings.SheetScaffold
import storesettings.StoreSettingsUiState
import app.storesettings.TablewareFeeEditor
import storesettings.UiEvent
import app.storesettings.ValueEditDialog
import app.storesettings.seatTypeField
import app.storesettings.showCourierBottomSheet
import app.storesettings.showMerchantIdField
import app.theme2.Colors

/**
 * The ExperimentalMaterialApi opt-in is required by ModalBottomSheetLayout and
 * rememberModalBottomSheetState. The function holds no state besides sheetState. Every edit,
 * selection and confirm leaves through `on` as a UiEvent, and the displayed values are read back
 * from `state`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetContent(state: StoreSettingsUiState, on: (UiEvent) -> Unit) {
    // skipHalfExpanded = true gives the sheet only two resting states, Hidden and Expanded. The
    // editors below therefore always open at full height. The state is remembered, so it survives
    // recomposition and is driven only through BottomSheetHandler.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // BottomSheetHandler turns state.bottomSheetAction into show or hide calls on sheetState and
    // reports the visible flag back as BottomSheetShowHideChanged. Both branches of the lambda
    // send that event with the flag unchanged. remember(on) rebuilds the lambda only when `on`
    // changes.
    BottomSheetHandler(
        actionType = state.bottomSheetAction,
        sheetState = sheetState,
        onAction = remember(on) { { if (it) on(UiEvent.BottomSheetShowHideChanged(true)) else on(UiEvent.BottomSheetShowHideChanged(false)) } }
    )
    // Which editor appears depends on state.bottomSheetType, while showing and hiding follows
    // state.bottomSheetAction. The two fields are separate, so the content can change while the
    // sheet stays open. Any type without a branch below leaves the sheet empty.
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomSheetType) {
                // Most editors follow one rule: cancel sends BottomSheetActionTriggered(false) and
                // confirm sends BottomSheetActionTriggered(true). Here the same event is built
                // with the named argument `delivery`.
                SettingsAction.ActionOne -> {
                    DeliveryMethodSheet(
                        modifier = Modifier.fillMaxWidth(),
                        items = state.deliveryMethods,
                        selectedIndex = state.selectedDeliveryMethodIndex,
                        onIndexChanged = remember(on) { { idx -> on(UiEvent.DeliveryMethodSelected(idx)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(delivery = false)) } },
                        onDone = remember(on) { { on(UiEvent.BottomSheetActionTriggered(delivery = true)) } }
                    )
                }
                // Keystrokes go out as DefaultDeliveryFeeInputChanged. Only the OK button sends
                // BottomSheetActionTriggered(true), so text alone does not confirm the value.
                SettingsAction.ActionTwo -> {
                    DeliveryFeeInput(
                        modifier = Modifier.fillMaxWidth(),
                        initialValue = state.inputtedDefaultDeliveryFee,
                        onValueChange = remember(on) { { on(UiEvent.DefaultDeliveryFeeInputChanged(it)) } },
                        currency = state.currency,
                        onCancelClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onOkClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                // Same input-then-confirm split as the delivery fee: keystrokes send
                // MinDeliveryAmountInputChanged, and OK confirms.
                SettingsAction.ActionThree -> {
                    MinDeliveryInput(
                        modifier = Modifier.fillMaxWidth(),
                        initialValue = state.inputtedMinDeliveryAmount,
                        onValueChange = remember(on) { { on(UiEvent.MinDeliveryAmountInputChanged(it)) } },
                        currency = state.currency,
                        onCancelClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onOkClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                // Unlike most branches, cancel and OK here send
                // OrderReceivingModeSelectionComplete. A handler for BottomSheetActionTriggered
                // will not see this sheet closing.
                SettingsAction.ActionFour -> {
                    OrderBottomSheet(
                        modifier = Modifier.fillMaxWidth(),
                        orderReceivingModeList = state.orderReceivingModeList,
                        selectedOrderReceivingModeIdx = state.selectedOrderReceivingModeIndex,
                        onOrderReceivingModeChanged = remember(on) { { idx -> on(UiEvent.OrderReceivingModeChanged(idx)) } },
                        onCancel = remember(on) { { on(UiEvent.OrderReceivingModeSelectionComplete(false)) } },
                        onOk = remember(on) { { on(UiEvent.OrderReceivingModeSelectionComplete(true)) } }
                    )
                }
                // The distance field is disabled while "no limit" is checked. Both props come from
                // the same state flag, so they cannot disagree.
                SettingsAction.ActionFive -> {
                    DeliveryDistanceSheet(
                        initialValue = state.inputtedMaxDeliveryDistance,
                        onValueChange = remember(on) { { text -> on(UiEvent.MaxDeliveryDistanceInputChanged(text)) } },
                        noLimitChecked = state.isMaxDeliveryDistanceNoLimitChecked,
                        onNoLimitCheckChanged = remember(on) { { isChecked -> on(UiEvent.MaxDeliveryDistanceNoLimitChecked(isChecked)) } },
                        modifier = Modifier.fillMaxWidth(),
                        inputEnabled = !state.isMaxDeliveryDistanceNoLimitChecked,
                        onCancelClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onOkClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } },
                    )
                }
                SettingsAction.ActionSix -> {
                    showMerchantIdField(
                        modifier = Modifier.fillMaxWidth(),
                        merchantId = state.inputtedMerchantId,
                        onValueChanges = remember(on) { { text -> on(UiEvent.MerchantIdInputChanged(text)) } },
                        onCancelClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onOkClick = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionSeven -> {
                    BottomSheetEditor(
                        modifier = Modifier.fillMaxWidth(),
                        storeNumber = state.inputtedStoreNumber,
                        onStoreNumberChanged = remember(on) { { text -> on(UiEvent.StoreNumberInputChanged(text)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onOk = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionEight -> {
                    CoordinatesEditor(
                        modifier = Modifier.fillMaxWidth(),
                        initialValue = state.inputtedStoreCoordinates,
                        onValueChange = remember(on) { { value -> on(UiEvent.StoreCoordinatesTextChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                // Like ActionFour, this sheet completes through its own event,
                // ProductLoadingModeSelectionComplete, rather than BottomSheetActionTriggered.
                SettingsAction.ActionNine -> {
                    ProductLoadingModeSheet(
                        modifier = Modifier.fillMaxWidth(),
                        productLoadingModeList = state.productLoadingModeList,
                        selectedProductLoadingModeIdx = state.selectedProductLoadingModeIndex,
                        onProductLoadingModeChanged = remember(on) { { idx -> on(UiEvent.ProductLoadingModeChanged(idx)) } },
                        onCancel = remember(on) { { on(UiEvent.ProductLoadingModeSelectionComplete(false)) } },
                        onOk = remember(on) { { on(UiEvent.ProductLoadingModeSelectionComplete(true)) } }
                    )
                }
                SettingsAction.ActionTen -> {
                    OrderingTagsEditor(
                        initialValue = state.inputtedOrderingTags,
                        onValueChange = remember(on) { { value -> on(UiEvent.OrderingTagsInputChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionEleven -> {
                    SettingsValueEditor(
                        initialValue = state.inputtedDinningWay,
                        onValueChange = remember(on) { { value -> on(UiEvent.DinningWayChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionTwelve -> {
                    seatTypeField(
                        seatType = state.inputtedSeatType,
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } },
                        onSeatTypeChanged = remember(on) { { text -> on(UiEvent.DefaultSeatTextChanged(text)) } }
                    )
                }
                SettingsAction.ActionThirteen -> {
                    SeatManagementEditor(
                        initialValue = state.inputtedSeatManagement,
                        onValueChange = remember(on) { { value -> on(UiEvent.SeatManagementInputChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionFourteen -> {
                    CancelDurationField(
                        initialValue = state.inputtedDurationToCancelUnpaidOrders,
                        onValueChange = remember(on) { { value -> on(UiEvent.DurationToCancelUnpaidOrderTextChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } },
                    )
                }
                // The picker's bounds come from state together with the selected value. State is
                // expected to keep selectedBufferTimeInMinutes between the min and max.
                SettingsAction.ActionFifteen -> {
                    DinnersPicker(
                        selectedValue = state.selectedBufferTimeInMinutes,
                        minValue = state.minBufferTimeInMinutes,
                        maxValue = state.maxBufferTimeInMinutes,
                        onValueChange = remember(on) { { value -> on(UiEvent.BufferTimeInMinutesChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                // Courier and delivery mode selections go out as indices, DeliveryModeSelected and
                // CourierSelected. Save and cancel use the shared BottomSheetActionTriggered
                // event.
                SettingsAction.ActionSixteen -> {
                    showCourierBottomSheet(
                        deliveryModes = state.deliveryModes,
                        selectedDeliveryModes = state.selectedDeliveryModeIndex,
                        onDeliveryModeSelected = remember(on) { { idx -> on(UiEvent.DeliveryModeSelected(idx)) } },
                        allowedCouriersList = state.couriers,
                        onAllowedCourierSelected = remember(on) { { idx -> on(UiEvent.CourierSelected(idx)) } },
                        onCancelClicked = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSaveClicked = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                SettingsAction.ActionSeventeen -> {
                    TablewareFeeEditor(
                        initialValue = state.inputtedTablewareFee,
                        onValueChange = remember(on) { { value -> on(UiEvent.TablewareFeeChanged(value)) } },
                        currency = state.currency,
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }
                // The same rule applies here: selectedNumberOfDinnersDurationInMinutes should lie
                // within the min and max passed alongside it.
                SettingsAction.ActionEighteen -> {
                    ValueEditDialog(
                        selectedValue = state.selectedNumberOfDinnersDurationInMinutes,
                        minValue = state.minNumberOfDinnersDurationInMinutes,
                        maxValue = state.maxNumberOfDinnersDurationInMinutes,
                        onValueChange = remember(on) { { value -> on(UiEvent.NumberOfDinnersChanged(value)) } },
                        onCancel = remember(on) { { on(UiEvent.BottomSheetActionTriggered(false)) } },
                        onSave = remember(on) { { on(UiEvent.BottomSheetActionTriggered(true)) } }
                    )
                }

                else -> {}
            }
        },
        sheetState = sheetState,
        modifier = Modifier.fillMaxSize(),
        sheetShape = RoundedCornerShape(Colors.sheetCornerRadius, Colors.sheetCornerRadius),
        content = {
            SheetScaffold(
                modifier = Modifier.fillMaxSize(),
                onActionClicked = { ComposableEventBinder(on) },
                rowContent = { TransactionRowContent(state, on) },
            )
        },
    )
    // The loading indicator is emitted after the sheet layout. In a parent that stacks its
    // children, it is drawn over both the screen content and an open sheet.
    if (state.isLoading) ProcessingStatus.showStatus(Modifier.fillMaxSize())
}
