/*
 * Shows a store-settings screen with a modal bottom sheet whose contents depend on which setting
 * is being edited. One sheet state is created here and shared by BottomSheetHandler, which opens
 * and closes the sheet in response to state.bottomSheetAction, and by ModalBottomSheetLayout,
 * which draws it. Each editor gets its current value from StoreSettingsUiState and sends each
 * input, cancel and confirm back through the single `on` callback as a UiEvent, so this function
 * holds no editing state of its own. The main screen is drawn behind the sheet, and a full-size
 * loading indicator is added while state.isLoading is true.
 */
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
import app.storesettings.ItemPickerSheet
import app.storesettings.MerchantIdEntryDialog
import app.storesettings.MinDeliveryInput
import app.storesettings.OrderBottomSheet
import app.storesettings.OrderingTagsEditor
import app.storesettings.SeatManagementEditor
import storesettings.SettingsAction
import app.storesettings.SettingsValueEditor
import app.storesettings.SheetScaffold
import storesettings.StoreSettingsUiState
import app.storesettings.TablewareFeeEditor
import storesettings.UiEvent
import app.storesettings.ValueEditDialog
import app.storesettings.seatTypeField
import app.storesettings.DeliveryModeUi.showCourierBottomSheet
import app.theme2.Colors

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetContent(state: StoreSettingsUiState, on: (UiEvent) -> Unit) {
    // The sheet starts Hidden, and skipHalfExpanded = true makes it open straight to full height
    // with no half-open stop. The same state object goes to both BottomSheetHandler and
    // ModalBottomSheetLayout, so what the handler changes is what the layout draws.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The handler gets the pending sheet action and the shared sheet state, and reports visibility
    // back as a Boolean. The callback turns that Boolean into BottomSheetShowHideChanged with the
    // same value: true sends BottomSheetShowHideChanged(true). Wrapping it in remember(on) keeps
    // one lambda instance until `on` changes, which lets Compose skip redrawing the handler when
    // other state changes.
    BottomSheetHandler(
        event = state.bottomSheetAction,
        state = sheetState,
        onShowHideChanged = remember(on) { { if (it) on(UiEvent.BottomSheetShowHideChanged(true)) else on(UiEvent.BottomSheetShowHideChanged(false)) } }
    )
    // The sheet content is chosen by state.bottomSheetType, and any type not listed falls to the
    // empty else branch, which leaves the sheet blank. RoundedCornerShape is given two radii,
    // topStart and topEnd, so only the top corners are rounded and the bottom corners keep their
    // default of zero. Behind the sheet, SheetScaffold draws ComposableEventBinder(on) as the
    // header and passes its content parameter on to TransactionRowContent.
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.bottomSheetType) {
                // Every editor follows one rule: cancel and confirm send the cancel and submit
                // events of the setting's own UiEvent group.
                SettingsAction.ActionOne -> {
                    // A tap sends only the tapped index as ClickPickerItem. The highlighted row
                    // comes from state.selectedDeliveryMethodIndex, so a new choice is marked only
                    // once the state holds that index. Confirming is a separate event.
                    DeliveryMethodSheet(
                        modifier = Modifier.fillMaxWidth(),
                        items = state.deliveryMethods,
                        selectedIndex = state.selectedDeliveryMethodIndex,
                        onItemClick = remember(on) { { idx: Int -> on(UiEvent.PickerEvent.ClickPickerItem(idx)) } },
                        onCancelClick = remember(on) { { on(UiEvent.PickerEvent.ClickPickerCancel) } },
                        onDoneClick = remember(on) { { on(UiEvent.PickerEvent.ClickPickerConfirm) } }
                    )
                }
                // Keystrokes go out as AmountChange. Only the OK button sends AmountSubmit, so
                // text alone does not confirm the value.
                SettingsAction.ActionTwo -> {
                    // The field's text and the currency label both come from state, with
                    // state.currency shared with the minimum-delivery and tableware editors.
                    DeliveryFeeInput(
                        modifier = Modifier.fillMaxWidth(),
                        amount = state.inputtedDefaultDeliveryFee,
                        onAmountChange = remember(on) { { it: String -> on(UiEvent.AmountEvent.AmountChange(it)) } },
                        currency = state.currency,
                        onCancelClick = remember(on) { { on(UiEvent.AmountEvent.AmountCancel) } },
                        onDoneClick = remember(on) { { on(UiEvent.AmountEvent.AmountSubmit) } }
                    )
                }
                // Same input-then-confirm split as the delivery fee: keystrokes send
                // AmountChange, and OK confirms.
                SettingsAction.ActionThree -> {
                    // Keystrokes here use the AmountKeypadEvent classes, not AmountEvent, so a
                    // receiver can tell the minimum-delivery amount apart from the delivery fee,
                    // even though both send an AmountChange.
                    MinDeliveryInput(
                        modifier = Modifier.fillMaxWidth(),
                        amount = state.inputtedMinDeliveryAmount,
                        onAmountChange = remember(on) { { it: String -> on(UiEvent.AmountKeypadEvent.AmountChange(it)) } },
                        currency = state.currency,
                        onCancelClick = remember(on) { { on(UiEvent.AmountKeypadEvent.AmountKeypadCancel) } },
                        onDoneClick = remember(on) { { on(UiEvent.AmountKeypadEvent.AmountKeypadSubmit) } }
                    )
                }
                // The order-receiving-mode picker works like the delivery-method picker but sends
                // PickerEvent2 events, so the two index selections never share an event class.
                SettingsAction.ActionFour -> {
                    ItemPickerSheet(
                        modifier = Modifier.fillMaxWidth(),
                        items = state.orderReceivingModeList,
                        selectedIndex = state.selectedOrderReceivingModeIndex,
                        onItemClick = remember(on) { { idx: Int -> on(UiEvent.PickerEvent2.ClickPickerItem(idx)) } },
                        onCancelClick = remember(on) { { on(UiEvent.PickerEvent2.PickerCancel2) } },
                        onDoneClick = remember(on) { { on(UiEvent.PickerEvent2.PickerConfirm2) } }
                    )
                }
                SettingsAction.ActionFive -> {
                    // While the no-limit box is checked, enabled is false and the distance field
                    // is disabled: checked = true gives enabled = false. The typed distance is
                    // still passed in, so it is not lost while the field is disabled. Toggling the
                    // box sends NoLimitCheckedChange, and the field becomes enabled again only
                    // after the state changes.
                    DeliveryDistanceSheet(
                        value = state.inputtedMaxDeliveryDistance,
                        onValueChange = remember(on) { { text: String -> on(UiEvent.ValueEvent.ValueChange(text)) } },
                        checked = state.isMaxDeliveryDistanceNoLimitChecked,
                        onCheckedChange = remember(on) { { isChecked: Boolean -> on(UiEvent.ValueEvent.NoLimitCheckedChange(isChecked)) } },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !state.isMaxDeliveryDistanceNoLimitChecked,
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent.ValueCancel) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent.ValueSubmit) } },
                    )
                }
                SettingsAction.ActionSix -> {
                    // The merchant id is edited as plain text. Each change sends
                    // ValueEvent2.ValueChange with the full current string, not just the new
                    // character.
                    MerchantIdEntryDialog(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.inputtedMerchantId,
                        onValueChange = remember(on) { { text: String -> on(UiEvent.ValueEvent2.ValueChange(text)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent2.ValueCancel2) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent2.ValueSubmit2) } }
                    )
                }
                SettingsAction.ActionSeven -> {
                    // The store number is passed and returned as a String, and this function
                    // converts nothing to a number. Its events belong to ValueEvent3.
                    BottomSheetEditor(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.inputtedStoreNumber,
                        onValueChange = remember(on) { { text: String -> on(UiEvent.ValueEvent3.ValueChange(text)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent3.ValueCancel3) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent3.ValueSubmit3) } }
                    )
                }
                SettingsAction.ActionEight -> {
                    // The coordinates are edited as one string, and nothing here splits or checks
                    // them. ValueEvent4 carries every change, cancel and confirm.
                    CoordinatesEditor(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.inputtedStoreCoordinates,
                        onValueChange = remember(on) { { value: String -> on(UiEvent.ValueEvent4.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent4.ValueCancel4) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent4.ValueSubmit4) } }
                    )
                }
                SettingsAction.ActionNine -> {
                    // The product-loading-mode list uses the same index-and-confirm pattern as the
                    // other pickers, through the ClickPickerEvent classes.
                    OrderBottomSheet(
                        modifier = Modifier.fillMaxWidth(),
                        items = state.productLoadingModeList,
                        selectedIndex = state.selectedProductLoadingModeIndex,
                        onItemClick = remember(on) { { idx: Int -> on(UiEvent.ClickPickerEvent.ClickPickerItem(idx)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ClickPickerEvent.ClickPickerCancel5) } },
                        onDoneClick = remember(on) { { on(UiEvent.ClickPickerEvent.ClickPickerConfirm5) } }
                    )
                }
                SettingsAction.ActionTen -> {
                    // Ordering tags are edited as a single string. No modifier is passed here,
                    // unlike the editors above, so the composable's own default applies.
                    OrderingTagsEditor(
                        value = state.inputtedOrderingTags,
                        onValueChange = remember(on) { { value: String -> on(UiEvent.ValueEvent6.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent6.ValueCancel6) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent6.ValueSubmit6) } }
                    )
                }
                SettingsAction.ActionEleven -> {
                    // The dining-way value is free text sent through ValueEvent7.
                    SettingsValueEditor(
                        value = state.inputtedDinningWay,
                        onValueChange = remember(on) { { value: String -> on(UiEvent.ValueEvent7.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent7.ValueCancel7) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent7.ValueSubmit7) } }
                    )
                }
                SettingsAction.ActionTwelve -> {
                    // The arguments are named, so the different order of the callbacks here does
                    // not change which event each one sends.
                    seatTypeField(
                        value = state.inputtedSeatType,
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent8.ValueCancel8) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent8.ValueSubmit8) } },
                        onValueChange = remember(on) { { text: String -> on(UiEvent.ValueEvent8.ValueChange(text)) } }
                    )
                }
                SettingsAction.ActionThirteen -> {
                    // The seat-management text goes through ValueEvent9, a group separate from the
                    // seat-type editor just above.
                    SeatManagementEditor(
                        value = state.inputtedSeatManagement,
                        onValueChange = remember(on) { { value: String -> on(UiEvent.ValueEvent9.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent9.ValueCancel9) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent9.ValueSubmit9) } }
                    )
                }
                SettingsAction.ActionFourteen -> {
                    // The duration for cancelling unpaid orders stays a String here, and this
                    // function does no number parsing.
                    CancelDurationField(
                        value = state.inputtedDurationToCancelUnpaidOrders,
                        onValueChange = remember(on) { { value: String -> on(UiEvent.ValueEvent10.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent10.ValueCancel10) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent10.ValueSubmit10) } },
                    )
                }
                SettingsAction.ActionFifteen -> {
                    // Unlike the text editors, this one works on an Int. The value and its min and
                    // max all come from state, so the allowed range can change without changes
                    // here. Each change sends the new Int in ValueEvent11.ValueChange.
                    DinnersPicker(
                        value = state.selectedBufferTimeInMinutes,
                        min = state.minBufferTimeInMinutes,
                        max = state.maxBufferTimeInMinutes,
                        onValueChange = remember(on) { { value: Int -> on(UiEvent.ValueEvent11.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent11.ValueCancel11) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent11.ValueSubmit11) } }
                    )
                }
                // Courier and delivery mode selections go out as indices.
                SettingsAction.ActionSixteen -> {
                    // The sheet shows two lists at once, deliveryModes and couriers, each with its
                    // own selected position and click event. A single confirm,
                    // ClickCourierConfirm, covers both lists.
                    showCourierBottomSheet(
                        items = state.deliveryModes,
                        selectedIndex = state.selectedDeliveryModeIndex,
                        onItemClick = remember(on) { { idx: Int -> on(UiEvent.ClickCourierEvent.ClickPickerItem(idx)) } },
                        couriers = state.couriers,
                        onCourierItemClick = remember(on) { { idx: Int -> on(UiEvent.ClickCourierEvent.ClickCourierItem(idx)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ClickCourierEvent.ClickCourierCancel) } },
                        onDoneClick = remember(on) { { on(UiEvent.ClickCourierEvent.ClickCourierConfirm) } }
                    )
                }
                SettingsAction.ActionSeventeen -> {
                    // The tableware fee uses an amount-style input with the shared currency. Its
                    // events still go through the ValueEvent13 group, not one of the Amount
                    // groups.
                    TablewareFeeEditor(
                        amount = state.inputtedTablewareFee,
                        onAmountChange = remember(on) { { value: String -> on(UiEvent.ValueEvent13.ValueChange(value)) } },
                        currency = state.currency,
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent13.ValueCancel13) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent13.ValueSubmit13) } }
                    )
                }
                SettingsAction.ActionEighteen -> {
                    // The number-of-diners duration is an Int with bounds taken from state, like
                    // the buffer-time picker, but it sends its changes through ValueEvent14.
                    ValueEditDialog(
                        initialValue = state.selectedNumberOfDinnersDurationInMinutes,
                        minValue = state.minNumberOfDinnersDurationInMinutes,
                        maxValue = state.maxNumberOfDinnersDurationInMinutes,
                        onValueChange = remember(on) { { value: Int -> on(UiEvent.ValueEvent14.ValueChange(value)) } },
                        onCancelClick = remember(on) { { on(UiEvent.ValueEvent14.ValueCancel14) } },
                        onDoneClick = remember(on) { { on(UiEvent.ValueEvent14.ValueSubmit14) } }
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
                header = ComposableEventBinder(on),
                content = { TransactionRowContent(it, state, on) },
            )
        },
    )
    // The indicator is added after ModalBottomSheetLayout, not inside it, so it appears whether or
    // not the sheet is open. It exists only while state.isLoading is true.
    if (state.isLoading) ProcessingStatus(Modifier.fillMaxSize())
}
