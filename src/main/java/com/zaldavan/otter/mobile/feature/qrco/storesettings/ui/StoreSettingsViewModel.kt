/*
 * Holds the state of a store settings screen as one StoreSettingsUiState in a MutableStateFlow,
 * loaded once from StoreSettingsRepository when the view model is created. The screen sends each
 * user action to on(UiEvent), which either writes one field directly or passes a sealed sub-event
 * to a handler for one setting. Most handlers follow one sheet flow. An opening event shows a
 * bottom sheet through emitEffect, edits go into an inputted or selected draft field, confirm
 * copies the draft into the displayed field, and both confirm and cancel hide the sheet through
 * emitEffectAndClear. Background image upload and delete call the repository in coroutines and
 * share the isLoading flag with the initial load.
 */
package com.zaldavan.otter.mobile.feature.qrco.storesettings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storesettings.SettingsAction
import storesettings.SettingsEvent
import storesettings.StoreSettingsUiState
import storesettings.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storesettings2.StoreSettingsRepository
import storeresult.StoreSettingsResult

/**
 * The store id comes from the saved state handle. The repository is used to load the settings and
 * to upload or delete the background image, each time with that id.
 */
class StoreSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: StoreSettingsRepository,
) : ViewModel() {

    /**
     * Read once at construction. A missing "store_id" entry gives an empty string, which is passed
     * as it is to every repository call.
     */
    private val storeId = savedStateHandle.get<String>("store_id").orEmpty()

    private val mutableState = MutableStateFlow(StoreSettingsUiState())
    /**
     * Exposes the same flow object as mutableState, so observers see every update made by the
     * handlers below.
     */
    val state = mutableState

    init {
        // Runs in viewModelScope, so the load is cancelled together with the view model. Until it
        // finishes, the state keeps the defaults of StoreSettingsUiState.
        viewModelScope.launch {
            try {
                // The cast expects a Success result. Any other result type throws
                // ClassCastException, which reaches the catch below just like a repository
                // failure.
                val settings = (repository.getStoreSettings(storeId) as StoreSettingsResult.Success).data

                // Copies ten loaded settings into their displayed or checked fields and turns
                // loading off in a single update. Observers therefore never see the fields half
                // filled. Only displayed values are set here; the matching inputted drafts keep
                // their defaults.
                mutableState.update {
                    it.copy(
                        displayedOrderReceivingModeIndex = settings.displayedOrderReceivingMode,
                        isChangingTablesChecked = settings.isChangingTables,
                        isBalancePaymentPriorityChecked = settings.isBalancePaymentPriority,
                        displayedDinningWay = settings.dinningWay,
                        isDiyDecorationChecked = settings.diyDecoration,
                        isPromptForMemberRegistrationChecked = settings.promptForMemberRegistration,
                        isMaxDeliveryDistanceNoLimitChecked = settings.isMaxDeliveryDistanceInKmNoLimit,
                        isDiyShoppingCartChecked = settings.diyShoppingCart,
                        backgroundImageUri = settings.backgroundImageUrl,
                        displayedSeatType = settings.seatType,
                        isLoading = false,
                    )
                }
            } catch (e: Exception) {
                // On any failure only the progress flag is cleared. Every other field keeps its
                // default, and no error is written into the state.
                setProgressVisible(false)
            }
        }
    }

    // Handler
    fun on(action: UiEvent): Unit? = when (action) {
        // The when yields Unit? because handleBackgroundImageAction gives null for a picked image
        // without a uri; every other branch yields Unit. ClickRetry sets navigateUp to true,
        // ClickClose sets it to false, and neither touches the repository.
        UiEvent.ClickRetry -> mutableState.update { it.copy(navigateUp = true) }
        UiEvent.ClickClose -> mutableState.update { it.copy(navigateUp = false) }
        UiEvent.ClickConfirm -> {
            viewModelScope.launch { }
            // Unit is the branch value because launch returns a Job, which would not fit the Unit?
            // result of on.
            Unit
        }
        is UiEvent.ClickTab -> {
            // The tab index is written inside a coroutine launched on viewModelScope rather than
            // inline in on.
            viewModelScope.launch {
                mutableState.update { it.copy(selectedTabIndex = action.tabIndex) }
            }
            Unit
        }
        is UiEvent.PickerEvent2 -> handleOrderReceivingModeAction(action)
        is UiEvent.AmountKeypadEvent -> handleMinDeliveryAmountAction(action)
        is UiEvent.AmountEvent -> handleDeliveryFeeAction(action)
        is UiEvent.ClickPickerEvent -> handleProductLoadingModeAction(action)
        is UiEvent.ValueEvent -> handleMaxDeliveryDistanceAction(action)
        is UiEvent.ValueEvent2 -> handleMerchantIdAction(action)
        is UiEvent.ValueEvent3 -> handleStoreNumberAction(action)
        is UiEvent.ValueEvent4 -> handleStoreCoordinatesAction(action)
        // When the sheet is hidden only the sheet event is cleared. The action and all draft fields keep their values.
        is UiEvent.BottomSheetShowHideChanged -> if (action.isVisible) Unit else mutableState.update { it.copy(bottomSheetAction = null) }
        is UiEvent.ChangingTablesCheckedChange -> mutableState.update { it.copy(isChangingTablesChecked = action.value) }
        is UiEvent.PromptForMemberRegistrationCheckedChange -> mutableState.update {
            // These two checkbox events write their field directly. The other checkbox events go
            // through the public setters below, which do the same single-field update.
            it.copy(isPromptForMemberRegistrationChecked = action.value)
        }
        is UiEvent.DiyDecorationCheckedChange -> setDiyDecorationChecked(action.value)
        is UiEvent.BalancePaymentPriorityCheckedChange -> setBalancePaymentPriorityChecked(action.value)
        is UiEvent.DiyShoppingCartCheckedCheckedChange -> setDiyShoppingCartChecked(action.value)
        is UiEvent.PickerEvent -> handleDeliveryMethodAction(action)
        is UiEvent.ValueEvent6 -> handleCurrencyAction(action)
        is UiEvent.ValueEvent7 -> handleMemoAction(action)
        is UiEvent.ValueEvent8 -> handleBackgroundLabelAction(action)
        is UiEvent.ValueEvent9 -> handleWelcomeMessageAction(action)
        is UiEvent.ValueEvent10 -> handleDiningDurationAction(action)
        is UiEvent.AutoDispatchCheckedChange -> setAutoAcceptOrdersChecked(action.value)
        is UiEvent.ValueEvent11 -> handleDeliveryModeAction(action)
        is UiEvent.ClickCourierEvent -> handleCourierAction(action)
        is UiEvent.OfferTakeAwayCheckedChange -> setSelfPickupChecked(action.value)
        is UiEvent.OfferDineInCheckedChange -> setDineInChecked(action.value)
        is UiEvent.NumberOfDinnersCheckedChange -> setServiceChargeChecked(action.value)
        is UiEvent.ValueEvent13 -> handlePackagingFeeAction(action)
        is UiEvent.NumberOfDinnersDurationCheckedChange -> setTaxIncludedChecked(action.value)
        is UiEvent.ValueEvent14 -> handleOrderNumberModeAction(action)
        is UiEvent.ResultEvent -> handleBackgroundImageAction(action)
    }

    /**
     * Each setter below replaces one Boolean field in a single update. The field follows the
     * event, not the method name: this one handles AutoDispatchCheckedChange and writes
     * isAutoDispatchChecked.
     */
    fun setAutoAcceptOrdersChecked(checked: Boolean) {
        mutableState.update { it.copy(isAutoDispatchChecked = checked) }
    }

    fun setBalancePaymentPriorityChecked(checked: Boolean) {
        mutableState.update { it.copy(isBalancePaymentPriorityChecked = checked) }
    }

    fun setDiyDecorationChecked(checked: Boolean) {
        mutableState.update { it.copy(isDiyDecorationChecked = checked) }
    }

    fun setDiyShoppingCartChecked(checked: Boolean) {
        mutableState.update { it.copy(isDiyShoppingCartChecked = checked) }
    }

    /**
     * Fed by NumberOfDinnersCheckedChange and writes isNumberOfDinnersChecked.
     */
    fun setServiceChargeChecked(checked: Boolean) {
        mutableState.update { it.copy(isNumberOfDinnersChecked = checked) }
    }

    /**
     * Fed by NumberOfDinnersDurationCheckedChange and writes isNumberOfDinnersDurationChecked.
     */
    fun setTaxIncludedChecked(checked: Boolean) {
        mutableState.update { it.copy(isNumberOfDinnersDurationChecked = checked) }
    }

    /**
     * Fed by OfferTakeAwayCheckedChange; the next setter is fed by OfferDineInCheckedChange.
     */
    fun setSelfPickupChecked(checked: Boolean) {
        mutableState.update { it.copy(isOfferTakeAwayChecked = checked) }
    }

    fun setDineInChecked(checked: Boolean) {
        mutableState.update { it.copy(isOfferDineInChecked = checked) }
    }

    /**
     * isLoading is shared by the initial load, background upload and background delete,
     * so whichever finishes last decides whether it is shown.
     */
    fun setProgressVisible(visible: Boolean) {
        mutableState.update { it.copy(isLoading = visible) }
    }

    // Shows the sheet of the given setting
    fun emitEffect(action: SettingsAction) {
        // bottomSheetType tells the screen which setting's sheet is meant, and ReadyEvent is the
        // signal to open it. Both are set in the same update, so the screen never sees one without
        // the other.
        mutableState.update { it.copy(bottomSheetAction = SettingsEvent.ReadyEvent, bottomSheetType = action) }
    }

    // Hides the sheet of the given setting
    fun emitEffectAndClear(action: SettingsAction) {
        // Both the confirm and the cancel path of every sheet handler end here. The type stays on
        // the same setting while CancelEvent is delivered.
        mutableState.update { it.copy(bottomSheetAction = SettingsEvent.CancelEvent, bottomSheetType = action) }
    }

    /**
     * Picker flow, which most handlers below repeat. PickerClose2 opens the ActionFour sheet, and
     * item clicks only move the selected index. Confirm copies the selected index into the
     * displayed one and then hides the sheet; cancel only hides it. The displayed index therefore
     * changes only on confirm.
     */
    fun handleOrderReceivingModeAction(event: UiEvent.PickerEvent2) {
        when (event) {
            UiEvent.PickerEvent2.PickerClose2 -> emitEffect(SettingsAction.ActionFour)
            is UiEvent.PickerEvent2.ClickPickerItem -> mutableState.update {
                it.copy(selectedOrderReceivingModeIndex = event.index)
            }
            UiEvent.PickerEvent2.PickerConfirm2 -> {
                // The copy reads selectedOrderReceivingModeIndex from the same snapshot inside
                // update. The displayed index becomes the last clicked item, or the default
                // selected value if no item was clicked.
                mutableState.update { it.copy(displayedOrderReceivingModeIndex = it.selectedOrderReceivingModeIndex) }
                emitEffectAndClear(SettingsAction.ActionFour)
            }
            UiEvent.PickerEvent2.PickerCancel2 -> emitEffectAndClear(SettingsAction.ActionFour)
        }
    }

    /**
     * Keypad flow for ActionThree, opened by AmountKeypadClear. The typed amount is kept as a
     * string and parsed only on submit.
     */
    fun handleMinDeliveryAmountAction(event: UiEvent.AmountKeypadEvent) {
        when (event) {
            UiEvent.AmountKeypadEvent.AmountKeypadClear -> emitEffect(SettingsAction.ActionThree)
            is UiEvent.AmountKeypadEvent.AmountChange -> mutableState.update {
                it.copy(inputtedMinDeliveryAmount = event.amount)
            }
            UiEvent.AmountKeypadEvent.AmountKeypadSubmit -> {
                mutableState.update {
                    // For example, "12.50" parses to 12.50 and is shown. "1,5" or an empty draft
                    // parse to null, so the displayed amount stays as it was. The sheet is hidden
                    // either way.
                    it.copy(displayedMinDeliveryAmount = it.inputtedMinDeliveryAmount.toBigDecimalOrNull() ?: it.displayedMinDeliveryAmount)
                }
                emitEffectAndClear(SettingsAction.ActionThree)
            }
            UiEvent.AmountKeypadEvent.AmountKeypadCancel -> emitEffectAndClear(SettingsAction.ActionThree)
        }
    }

    fun handleDeliveryFeeAction(event: UiEvent.AmountEvent) {
        when (event) {
            UiEvent.AmountEvent.AmountClear -> emitEffect(SettingsAction.ActionTwo)
            is UiEvent.AmountEvent.AmountChange -> mutableState.update { it.copy(inputtedDefaultDeliveryFee = event.amount) }
            UiEvent.AmountEvent.AmountSubmit -> {
                // Same parsing rule for the delivery fee: "3" becomes 3, while "abc" leaves the
                // previous fee and still hides the sheet.
                mutableState.update { it.copy(displayedDefaultDeliveryFee = it.inputtedDefaultDeliveryFee.toBigDecimalOrNull() ?: it.displayedDefaultDeliveryFee) }
                emitEffectAndClear(SettingsAction.ActionTwo)
            }
            UiEvent.AmountEvent.AmountCancel -> emitEffectAndClear(SettingsAction.ActionTwo)
        }
    }

    /**
     * Same picker flow for ActionNine, opened by ClickPickerClose5 and writing the product loading
     * mode indexes.
     */
    fun handleProductLoadingModeAction(event: UiEvent.ClickPickerEvent) {
        when (event) {
            UiEvent.ClickPickerEvent.ClickPickerClose5 -> emitEffect(SettingsAction.ActionNine)
            is UiEvent.ClickPickerEvent.ClickPickerItem -> mutableState.update {
                it.copy(selectedProductLoadingModeIndex = event.index)
            }
            UiEvent.ClickPickerEvent.ClickPickerConfirm5 -> {
                mutableState.update { it.copy(displayedProductLoadingModeIndex = it.selectedProductLoadingModeIndex) }
                emitEffectAndClear(SettingsAction.ActionNine)
            }
            UiEvent.ClickPickerEvent.ClickPickerCancel5 -> emitEffectAndClear(SettingsAction.ActionNine)
        }
    }

    /**
     * Text draft for ActionFive plus a no-limit checkbox. The checkbox takes effect as soon as it
     * changes, not on submit.
     */
    fun handleMaxDeliveryDistanceAction(event: UiEvent.ValueEvent) {
        when (event) {
            UiEvent.ValueEvent.ValueClear -> emitEffect(SettingsAction.ActionFive)
            is UiEvent.ValueEvent.ValueChange -> mutableState.update {
                it.copy(inputtedMaxDeliveryDistance = event.value)
            }
            is UiEvent.ValueEvent.NoLimitCheckedChange -> mutableState.update {
                // Checking no limit empties the draft. Unchecking refills the draft from the
                // displayed Float, for example 5.0f becomes "5.0", so a later submit restores the
                // old distance unless the user edits it.
                it.copy(
                    isMaxDeliveryDistanceNoLimitChecked = event.value,
                    inputtedMaxDeliveryDistance = if (event.value) "" else it.displayedMaxDeliveryDistance.toString(),
                )
            }
            UiEvent.ValueEvent.ValueSubmit -> {
                // Reads the draft once, outside update. "7.5" gives 7.5f and is written. An
                // emptied draft or "abc" gives null, which leaves the displayed distance
                // unchanged, though the sheet still hides.
                val distance = mutableState.value.inputtedMaxDeliveryDistance.toFloatOrNull()
                if (distance != null) {
                    mutableState.update { it.copy(displayedMaxDeliveryDistance = distance) }
                }
                emitEffectAndClear(SettingsAction.ActionFive)
            }
            UiEvent.ValueEvent.ValueCancel -> emitEffectAndClear(SettingsAction.ActionFive)
        }
    }

    /**
     * Text flow for ActionSix. Submit copies the merchant id draft without any validation, so an
     * empty draft empties the displayed id.
     */
    fun handleMerchantIdAction(event: UiEvent.ValueEvent2) {
        when (event) {
            UiEvent.ValueEvent2.ValueClear2 -> emitEffect(SettingsAction.ActionSix)
            is UiEvent.ValueEvent2.ValueChange -> mutableState.update { it.copy(inputtedMerchantId = event.value) }
            UiEvent.ValueEvent2.ValueSubmit2 -> {
                mutableState.update { it.copy(displayedMerchantId = it.inputtedMerchantId) }
                emitEffectAndClear(SettingsAction.ActionSix)
            }
            UiEvent.ValueEvent2.ValueCancel2 -> emitEffectAndClear(SettingsAction.ActionSix)
            // ValueReset2 sets urlToApplyMerchantId to a fixed link, and ValueFocus2 sets it back
            // to null. Neither event changes the draft or the sheet.
            UiEvent.ValueEvent2.ValueReset2 -> mutableState.update {
                it.copy(urlToApplyMerchantId = "https://www.merchant-portal.example")
            }
            UiEvent.ValueEvent2.ValueFocus2 -> mutableState.update { it.copy(urlToApplyMerchantId = null) }
        }
    }

    /**
     * Same text and link flow for ActionSeven, using the store number fields and
     * urlToApplyStoreNumber.
     */
    fun handleStoreNumberAction(event: UiEvent.ValueEvent3) {
        when (event) {
            UiEvent.ValueEvent3.ValueClear3 -> emitEffect(SettingsAction.ActionSeven)
            is UiEvent.ValueEvent3.ValueChange -> mutableState.update { it.copy(inputtedStoreNumber = event.value) }
            UiEvent.ValueEvent3.ValueSubmit3 -> {
                mutableState.update { it.copy(displayedStoreNumber = it.inputtedStoreNumber) }
                emitEffectAndClear(SettingsAction.ActionSeven)
            }
            UiEvent.ValueEvent3.ValueCancel3 -> emitEffectAndClear(SettingsAction.ActionSeven)
            UiEvent.ValueEvent3.ValueReset3 -> mutableState.update {
                it.copy(urlToApplyStoreNumber = "https://www.merchant-portal.example")
            }
            UiEvent.ValueEvent3.ValueFocus3 -> mutableState.update { it.copy(urlToApplyStoreNumber = null) }
        }
    }

    /**
     * Coordinates are kept as plain text. Submit copies the draft without parsing it, and reset or
     * focus drive urlToApplyStoreCoordinates as in the merchant id handler.
     */
    fun handleStoreCoordinatesAction(event: UiEvent.ValueEvent4) {
        when (event) {
            UiEvent.ValueEvent4.ValueClear4 -> emitEffect(SettingsAction.ActionEight)
            is UiEvent.ValueEvent4.ValueChange -> mutableState.update {
                it.copy(inputtedStoreCoordinates = event.value)
            }
            UiEvent.ValueEvent4.ValueSubmit4 -> {
                mutableState.update { it.copy(displayedStoreCoordinates = it.inputtedStoreCoordinates) }
                emitEffectAndClear(SettingsAction.ActionEight)
            }
            UiEvent.ValueEvent4.ValueCancel4 -> emitEffectAndClear(SettingsAction.ActionEight)
            UiEvent.ValueEvent4.ValueReset4 -> mutableState.update {
                it.copy(urlToApplyStoreCoordinates = "https://www.merchant-portal.example")
            }
            UiEvent.ValueEvent4.ValueFocus4 -> mutableState.update {
                it.copy(urlToApplyStoreCoordinates = null)
            }
        }
    }

    /**
     * Same picker flow for ActionOne, opened by ClickPickerClose and writing the delivery method
     * indexes.
     */
    fun handleDeliveryMethodAction(event: UiEvent.PickerEvent) {
        when (event) {
            UiEvent.PickerEvent.ClickPickerClose -> emitEffect(SettingsAction.ActionOne)
            is UiEvent.PickerEvent.ClickPickerItem -> mutableState.update {
                it.copy(selectedDeliveryMethodIndex = event.index)
            }
            UiEvent.PickerEvent.ClickPickerConfirm -> {
                mutableState.update { it.copy(displayedDeliveryMethodIndex = it.selectedDeliveryMethodIndex) }
                emitEffectAndClear(SettingsAction.ActionOne)
            }
            UiEvent.PickerEvent.ClickPickerCancel -> emitEffectAndClear(SettingsAction.ActionOne)
        }
    }

    /**
     * Text flow for ActionTen over the ordering tags fields. Submit copies the draft unchanged.
     */
    fun handleCurrencyAction(event: UiEvent.ValueEvent6) {
        when (event) {
            UiEvent.ValueEvent6.ValueClear6 -> emitEffect(SettingsAction.ActionTen)
            is UiEvent.ValueEvent6.ValueChange -> mutableState.update { it.copy(inputtedOrderingTags = event.value) }
            UiEvent.ValueEvent6.ValueSubmit6 -> {
                mutableState.update { it.copy(displayedOrderingTags = it.inputtedOrderingTags) }
                emitEffectAndClear(SettingsAction.ActionTen)
            }
            UiEvent.ValueEvent6.ValueCancel6 -> emitEffectAndClear(SettingsAction.ActionTen)
        }
    }

    /**
     * Text flow for ActionEleven over the dinning way fields. The initial load fills only
     * displayedDinningWay, so the draft starts at its default until the user types.
     */
    fun handleMemoAction(event: UiEvent.ValueEvent7) {
        when (event) {
            UiEvent.ValueEvent7.ValueClear7 -> emitEffect(SettingsAction.ActionEleven)
            is UiEvent.ValueEvent7.ValueChange -> mutableState.update { it.copy(inputtedDinningWay = event.value) }
            UiEvent.ValueEvent7.ValueSubmit7 -> {
                mutableState.update { it.copy(displayedDinningWay = it.inputtedDinningWay) }
                emitEffectAndClear(SettingsAction.ActionEleven)
            }
            UiEvent.ValueEvent7.ValueCancel7 -> emitEffectAndClear(SettingsAction.ActionEleven)
        }
    }

    /**
     * Text flow for ActionTwelve over the seat type fields. As with dinning way, the load fills
     * only the displayed value, not the draft.
     */
    fun handleBackgroundLabelAction(event: UiEvent.ValueEvent8) {
        when (event) {
            UiEvent.ValueEvent8.ValueClear8 -> emitEffect(SettingsAction.ActionTwelve)
            is UiEvent.ValueEvent8.ValueChange -> mutableState.update {
                it.copy(inputtedSeatType = event.value)
            }
            UiEvent.ValueEvent8.ValueSubmit8 -> {
                mutableState.update { it.copy(displayedSeatType = it.inputtedSeatType) }
                emitEffectAndClear(SettingsAction.ActionTwelve)
            }
            UiEvent.ValueEvent8.ValueCancel8 -> emitEffectAndClear(SettingsAction.ActionTwelve)
        }
    }

    /**
     * Text flow for ActionThirteen over the seat management fields. Submit copies the draft
     * unchanged.
     */
    fun handleWelcomeMessageAction(event: UiEvent.ValueEvent9) {
        when (event) {
            UiEvent.ValueEvent9.ValueClear9 -> emitEffect(SettingsAction.ActionThirteen)
            is UiEvent.ValueEvent9.ValueChange -> mutableState.update {
                it.copy(inputtedSeatManagement = event.value)
            }
            UiEvent.ValueEvent9.ValueSubmit9 -> {
                mutableState.update { it.copy(displayedSeatManagement = it.inputtedSeatManagement) }
                emitEffectAndClear(SettingsAction.ActionThirteen)
            }
            UiEvent.ValueEvent9.ValueCancel9 -> emitEffectAndClear(SettingsAction.ActionThirteen)
        }
    }

    /**
     * Text flow for ActionFourteen. The draft is a string, while the displayed duration is an Int.
     */
    fun handleDiningDurationAction(event: UiEvent.ValueEvent10) {
        when (event) {
            UiEvent.ValueEvent10.ValueClear10 -> emitEffect(SettingsAction.ActionFourteen)
            is UiEvent.ValueEvent10.ValueChange -> mutableState.update {
                it.copy(inputtedDurationToCancelUnpaidOrders = event.value)
            }
            UiEvent.ValueEvent10.ValueSubmit10 -> {
                // The draft is parsed as a Float and then truncated toward zero. "7.9" becomes 7
                // and "-2.5" becomes -2, while "abc" leaves the displayed duration unchanged.
                val duration = mutableState.value.inputtedDurationToCancelUnpaidOrders.toFloatOrNull()
                if (duration != null) {
                    mutableState.update { it.copy(displayedDurationToCancelUnpaidOrders = duration.toInt()) }
                }
                emitEffectAndClear(SettingsAction.ActionFourteen)
            }
            UiEvent.ValueEvent10.ValueCancel10 -> emitEffectAndClear(SettingsAction.ActionFourteen)
        }
    }

    /**
     * For ActionFifteen, ValueChange writes selectedBufferTimeInMinutes directly, and submit
     * copies it into displayedBufferTimeInMinutes without parsing.
     */
    fun handleDeliveryModeAction(event: UiEvent.ValueEvent11) {
        when (event) {
            UiEvent.ValueEvent11.ValueClear11 -> emitEffect(SettingsAction.ActionFifteen)
            is UiEvent.ValueEvent11.ValueChange -> mutableState.update {
                it.copy(selectedBufferTimeInMinutes = event.value)
            }
            UiEvent.ValueEvent11.ValueSubmit11 -> {
                mutableState.update { it.copy(displayedBufferTimeInMinutes = it.selectedBufferTimeInMinutes) }
                emitEffectAndClear(SettingsAction.ActionFifteen)
            }
            UiEvent.ValueEvent11.ValueCancel11 -> emitEffectAndClear(SettingsAction.ActionFifteen)
        }
    }

    /**
     * The ActionSixteen sheet combines a delivery mode picker with per-courier checkboxes. A
     * courier click flips isChecked only at event.index: with a unchecked and b checked, index 1
     * leaves both unchecked. An index outside the list changes nothing.
     */
    fun handleCourierAction(event: UiEvent.ClickCourierEvent) {
        when (event) {
            UiEvent.ClickCourierEvent.ClickCourierClose -> emitEffect(SettingsAction.ActionSixteen)
            is UiEvent.ClickCourierEvent.ClickPickerItem -> mutableState.update {
                it.copy(selectedDeliveryModeIndex = event.index)
            }
            is UiEvent.ClickCourierEvent.ClickCourierItem -> mutableState.update { state ->
                state.copy(
                    couriers = state.couriers.mapIndexed { index, courier ->
                        if (index == event.index) courier.copy(isChecked = !courier.isChecked) else courier
                    },
                )
            }
            // Confirm copies only the delivery mode index. Courier toggles are written straight
            // into couriers, so cancel does not undo them.
            UiEvent.ClickCourierEvent.ClickCourierConfirm -> {
                mutableState.update { it.copy(displayedDeliveryModeIndex = it.selectedDeliveryModeIndex) }
                emitEffectAndClear(SettingsAction.ActionSixteen)
            }
            UiEvent.ClickCourierEvent.ClickCourierCancel -> emitEffectAndClear(SettingsAction.ActionSixteen)
        }
    }

    /**
     * Keypad-style flow for ActionSeventeen with the same BigDecimal rule: an unparsable draft
     * keeps the previous tableware fee.
     */
    fun handlePackagingFeeAction(event: UiEvent.ValueEvent13) {
        when (event) {
            UiEvent.ValueEvent13.ValueClear13 -> emitEffect(SettingsAction.ActionSeventeen)
            is UiEvent.ValueEvent13.ValueChange -> mutableState.update { it.copy(inputtedTablewareFee = event.value) }
            UiEvent.ValueEvent13.ValueSubmit13 -> {
                mutableState.update { it.copy(displayedTablewareFee = it.inputtedTablewareFee.toBigDecimalOrNull() ?: it.displayedTablewareFee) }
                emitEffectAndClear(SettingsAction.ActionSeventeen)
            }
            UiEvent.ValueEvent13.ValueCancel13 -> emitEffectAndClear(SettingsAction.ActionSeventeen)
        }
    }

    /**
     * For ActionEighteen, the minutes draft is stored as given and copied to the displayed field
     * on submit.
     */
    fun handleOrderNumberModeAction(event: UiEvent.ValueEvent14) {
        when (event) {
            UiEvent.ValueEvent14.ValueClear14 -> emitEffect(SettingsAction.ActionEighteen)
            is UiEvent.ValueEvent14.ValueChange -> mutableState.update {
                it.copy(selectedNumberOfDinnersDurationInMinutes = event.value)
            }
            UiEvent.ValueEvent14.ValueSubmit14 -> {
                mutableState.update { it.copy(displayedNumberOfDinnersDurationInMinutes = it.selectedNumberOfDinnersDurationInMinutes) }
                emitEffectAndClear(SettingsAction.ActionEighteen)
            }
            UiEvent.ValueEvent14.ValueCancel14 -> emitEffectAndClear(SettingsAction.ActionEighteen)
        }
    }

    /**
     * ResultClear and ResultCancel only switch pickBackgroundImage on and off. A Result with a uri
     * starts an upload, and ResultSubmit starts a delete. A Result whose uri is null makes let
     * yield null, so nothing runs.
     */
    fun handleBackgroundImageAction(event: UiEvent.ResultEvent): Unit? = when (event) {
        UiEvent.ResultEvent.ResultClear -> mutableState.update {
            it.copy(pickBackgroundImage = true)
        }
        UiEvent.ResultEvent.ResultCancel -> mutableState.update {
            it.copy(pickBackgroundImage = false)
        }
        is UiEvent.ResultEvent.Result -> event.uri?.let { uri ->
            viewModelScope.launch {
                // Loading is turned on before the repository call, so progress shows for the whole
                // upload.
                mutableState.update { it.copy(isLoading = true) }

                try {
                    // backgroundImageUri is replaced with the returned URL only after the upload
                    // returns. If it throws, the old image stays and only loading is cleared.
                    val imageUrl = repository.uploadBackgroundImage(storeId, uri)
                    mutableState.update {
                        it.copy(isLoading = false, backgroundImageUri = imageUrl)
                    }
                } catch (e: Exception) {
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
            Unit
        }
        // Deletes the stored background. The uri is set to null only after deleteBackgroundImage
        // returns without throwing; on failure only loading is cleared.
        UiEvent.ResultEvent.ResultSubmit -> {
            viewModelScope.launch {
                mutableState.update { it.copy(isLoading = true) }

                try {
                    repository.deleteBackgroundImage(storeId)
                    mutableState.update {
                        it.copy(isLoading = false, backgroundImageUri = null)
                    }
                } catch (e: Exception) {
                    mutableState.update { it.copy(isLoading = false) }
                }
            }
            Unit
        }
    }
}
