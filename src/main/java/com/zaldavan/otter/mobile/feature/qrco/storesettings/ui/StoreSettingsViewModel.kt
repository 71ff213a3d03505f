package com.zaldavan.otter.mobile.feature.qrco.storesettings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import storesettings.SettingsAction
import storesettings.SettingsEvent
import storesettings.StoreSettingsUiState
import storesettings.UiEvent
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storesettings2.StoreSettingsRepository

/**
 * Holds one StoreSettingsUiState for the screen. Each setting follows the same cycle: Show opens
 * its sheet, Input or Select edits a draft field, Confirm copies the draft into the displayed
 * field, and Cancel closes the sheet without copying.
 */
internal class StoreSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: StoreSettingsRepository,
) : ViewModel() {

    /**
     * A missing "store_id" argument becomes an empty string, which is passed to every repository
     * call unchanged.
     */
    private val storeId = savedStateHandle.get<String>("store_id").orEmpty()

    /**
     * All writes go through update, which retries until it applies to the latest value. This keeps
     * a coroutine finishing late (the load, upload or delete) from wiping fields changed by the
     * user in the meantime.
     */
    private val mutableState = MutableStateFlow(StoreSettingsUiState())
    val state = mutableState

    /**
     * The load runs once per ViewModel instance. Any field the repository does not return keeps
     * its default from StoreSettingsUiState().
     */
    init {
        viewModelScope.launch {
            try {
                val settings = repository.getSettings(storeId)

                mutableState.update {
                    it.copy(
                        displayedOrderReceivingModeIndex = settings.displayedOrderReceivingMode,
                        isChangingTablesChecked = settings.isChangingTables,
                        isBalancePaymentPriorityChecked = settings.isBalancePaymentPriority,
                        displayedMemo = settings.memo,
                        isDiyDecorationChecked = settings.diyDecoration,
                        isPromptForMemberRegistrationChecked = settings.promptForMemberRegistration,
                        isMaxDeliveryDistanceNoLimitChecked = settings.isMaxDeliveryDistanceInKmNoLimit,
                        isDiyShoppingCartChecked = settings.diyShoppingCart,
                        backgroundImageUrl = settings.backgroundImageUrl,
                        displayedBackgroundLabel = settings.backgroundLabel,
                        isRefreshing = false,
                    )
                }
            } catch (e: Exception) {
                // On any failure the progress indicator is hidden and every setting keeps its
                // default value.
                setProgressVisible(false)
            }
        }
    }

    // Handler
    fun dispatch(action: UiEvent): Unit? = when (action) {
        UiEvent.ClickRetry -> setProgressVisible(true)
        UiEvent.ClickClose -> setProgressVisible(false)
        UiEvent.ClickConfirm -> {
            viewModelScope.launch { }
            Unit
        }
        is UiEvent.ClickTab -> {
            // The tab change is applied inside a coroutine, so a read of state right after
            // dispatch returns may still show the previous tab.
            viewModelScope.launch {
                mutableState.update { it.copy(selectedTabIndex = action.tabIndex) }
            }
            Unit
        }
        is UiEvent.OrderReceivingModeEvent -> handleOrderReceivingModeAction(action)
        is UiEvent.MinDeliveryAmountEvent -> handleMinDeliveryAmountAction(action)
        is UiEvent.DeliveryFeeEvent -> handleDeliveryFeeAction(action)
        is UiEvent.ProductLoadingModeEvent -> handleProductLoadingModeAction(action)
        is UiEvent.MaxDeliveryDistanceEvent -> handleMaxDeliveryDistanceAction(action)
        is UiEvent.MerchantIdEvent -> handleMerchantIdAction(action)
        is UiEvent.StoreNumberEvent -> handleStoreNumberAction(action)
        is UiEvent.StoreCoordinatesEvent -> handleStoreCoordinatesAction(action)
        // Only the sheet event is cleared. The action and all draft fields keep their values.
        UiEvent.DismissSheet -> mutableState.update { it.copy(event = null) }
        is UiEvent.ChangingTablesChecked -> mutableState.update { it.copy(isChangingTablesChecked = action.checked) }
        is UiEvent.PromptForMemberRegistrationChecked -> mutableState.update {
            it.copy(isPromptForMemberRegistrationChecked = action.checked)
        }
        is UiEvent.DiyDecorationChecked -> setDiyDecorationChecked(action.checked)
        is UiEvent.BalancePaymentPriorityChecked -> setBalancePaymentPriorityChecked(action.checked)
        is UiEvent.DiyShoppingCartChecked -> setDiyShoppingCartChecked(action.checked)
        is UiEvent.DeliveryMethodEvent -> handleDeliveryMethodAction(action)
        is UiEvent.CurrencyEvent -> handleCurrencyAction(action)
        is UiEvent.MemoEvent -> handleMemoAction(action)
        is UiEvent.BackgroundLabelEvent -> handleBackgroundLabelAction(action)
        is UiEvent.WelcomeMessageEvent -> handleWelcomeMessageAction(action)
        is UiEvent.DiningDurationEvent -> handleDiningDurationAction(action)
        is UiEvent.AutoAcceptOrdersChecked -> setAutoAcceptOrdersChecked(action.checked)
        is UiEvent.DeliveryModeEvent -> handleDeliveryModeAction(action)
        is UiEvent.CourierEvent -> handleCourierAction(action)
        is UiEvent.SelfPickupChecked -> setSelfPickupChecked(action.checked)
        is UiEvent.DineInChecked -> setDineInChecked(action.checked)
        is UiEvent.ServiceChargeChecked -> setServiceChargeChecked(action.checked)
        is UiEvent.PackagingFeeEvent -> handlePackagingFeeAction(action)
        is UiEvent.TaxIncludedChecked -> setTaxIncludedChecked(action.checked)
        is UiEvent.OrderNumberModeEvent -> handleOrderNumberModeAction(action)
        is UiEvent.BackgroundImageEvent -> handleBackgroundImageAction(action)
    }

    /**
     * These setters are public and can be called directly. They have the same effect as
     * dispatching the matching UiEvent.
     */
    fun setAutoAcceptOrdersChecked(checked: Boolean) {
        mutableState.update { it.copy(isAutoAcceptOrdersChecked = checked) }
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

    fun setServiceChargeChecked(checked: Boolean) {
        mutableState.update { it.copy(isServiceChargeChecked = checked) }
    }

    fun setTaxIncludedChecked(checked: Boolean) {
        mutableState.update { it.copy(isTaxIncludedChecked = checked) }
    }

    fun setSelfPickupChecked(checked: Boolean) {
        mutableState.update { it.copy(isSelfPickupChecked = checked) }
    }

    fun setDineInChecked(checked: Boolean) {
        mutableState.update { it.copy(isDineInChecked = checked) }
    }

    /**
     * isRefreshing is shared by the initial load, retry, background upload and background delete,
     * so whichever finishes last decides whether it is shown.
     */
    fun setProgressVisible(visible: Boolean) {
        mutableState.update { it.copy(isRefreshing = visible) }
    }

    // Shows the sheet of the given setting
    fun emitEffect(action: SettingsAction) {
        // The event opens a sheet and the action says which one. Only one action is held, so
        // showing a second sheet replaces the first.
        mutableState.update { it.copy(event = SettingsEvent.ReadyEvent, action = action) }
    }

    // Hides the sheet of the given setting
    fun emitEffectAndClear(action: SettingsAction) {
        // Drafts are never reset here. After Cancel, reopening the sheet shows the last draft
        // rather than the displayed value, for example "12" typed and cancelled is still "12".
        mutableState.update { it.copy(event = SettingsEvent.CancelEvent, action = action) }
    }

    fun handleOrderReceivingModeAction(event: UiEvent.OrderReceivingModeEvent) {
        when (event) {
            UiEvent.OrderReceivingModeEvent.Show -> emitEffect(SettingsAction.OrderReceivingMode)
            is UiEvent.OrderReceivingModeEvent.Select -> mutableState.update {
                it.copy(selectedOrderReceivingModeIndex = event.index)
            }
            UiEvent.OrderReceivingModeEvent.Confirm -> {
                // Cancel leaves the displayed index as it was, but the selected index keeps the
                // cancelled choice.
                mutableState.update { it.copy(displayedOrderReceivingModeIndex = it.selectedOrderReceivingModeIndex) }
                emitEffectAndClear(SettingsAction.OrderReceivingMode)
            }
            UiEvent.OrderReceivingModeEvent.Cancel -> emitEffectAndClear(SettingsAction.OrderReceivingMode)
        }
    }

    fun handleMinDeliveryAmountAction(event: UiEvent.MinDeliveryAmountEvent) {
        when (event) {
            UiEvent.MinDeliveryAmountEvent.Show -> emitEffect(SettingsAction.MinDeliveryAmount)
            is UiEvent.MinDeliveryAmountEvent.Input -> mutableState.update {
                it.copy(inputtedMinDeliveryAmount = event.text)
            }
            UiEvent.MinDeliveryAmountEvent.Confirm -> {
                mutableState.update {
                    // BigDecimal keeps the scale of the typed text, so "5.50" is stored as 5.50,
                    // not 5.5.
                    it.copy(displayedMinDeliveryAmount = BigDecimal(it.inputtedMinDeliveryAmount))
                }
                emitEffectAndClear(SettingsAction.MinDeliveryAmount)
            }
            UiEvent.MinDeliveryAmountEvent.Cancel -> emitEffectAndClear(SettingsAction.MinDeliveryAmount)
        }
    }

    fun handleDeliveryFeeAction(event: UiEvent.DeliveryFeeEvent) {
        when (event) {
            UiEvent.DeliveryFeeEvent.Show -> emitEffect(SettingsAction.DeliveryFee)
            is UiEvent.DeliveryFeeEvent.Input -> mutableState.update { it.copy(inputtedDeliveryFee = event.text) }
            UiEvent.DeliveryFeeEvent.Confirm -> {
                mutableState.update { it.copy(displayedDeliveryFee = BigDecimal(it.inputtedDeliveryFee)) }
                emitEffectAndClear(SettingsAction.DeliveryFee)
            }
            UiEvent.DeliveryFeeEvent.Cancel -> emitEffectAndClear(SettingsAction.DeliveryFee)
        }
    }

    fun handleProductLoadingModeAction(event: UiEvent.ProductLoadingModeEvent) {
        when (event) {
            UiEvent.ProductLoadingModeEvent.Show -> emitEffect(SettingsAction.ProductLoadingMode)
            is UiEvent.ProductLoadingModeEvent.Select -> mutableState.update {
                it.copy(selectedProductLoadingModeIndex = event.index)
            }
            UiEvent.ProductLoadingModeEvent.Confirm -> {
                mutableState.update { it.copy(displayedProductLoadingModeIndex = it.selectedProductLoadingModeIndex) }
                emitEffectAndClear(SettingsAction.ProductLoadingMode)
            }
            UiEvent.ProductLoadingModeEvent.Cancel -> emitEffectAndClear(SettingsAction.ProductLoadingMode)
        }
    }

    fun handleMaxDeliveryDistanceAction(event: UiEvent.MaxDeliveryDistanceEvent) {
        when (event) {
            UiEvent.MaxDeliveryDistanceEvent.Show -> emitEffect(SettingsAction.MaxDeliveryDistance)
            is UiEvent.MaxDeliveryDistanceEvent.Input -> mutableState.update {
                it.copy(inputtedMaxDeliveryDistance = event.text)
            }
            is UiEvent.MaxDeliveryDistanceEvent.NoLimitChecked -> mutableState.update {
                // Unlike the other fields, the no-limit flag takes effect as soon as it is
                // checked, not on Confirm, and Cancel does not undo it.
                it.copy(
                    isMaxDeliveryDistanceNoLimitChecked = event.checked,
                    inputtedMaxDeliveryDistance = if (event.checked) "" else it.displayedMaxDeliveryDistanceInKm.toString(),
                )
            }
            UiEvent.MaxDeliveryDistanceEvent.Confirm -> {
                // Text that does not parse, including the empty draft left by no-limit, keeps the
                // previous displayed distance. The sheet closes either way.
                val distance = mutableState.value.inputtedMaxDeliveryDistance.toFloatOrNull()
                if (distance != null) {
                    mutableState.update { it.copy(displayedMaxDeliveryDistanceInKm = distance) }
                }
                emitEffectAndClear(SettingsAction.MaxDeliveryDistance)
            }
            UiEvent.MaxDeliveryDistanceEvent.Cancel -> emitEffectAndClear(SettingsAction.MaxDeliveryDistance)
        }
    }

    fun handleMerchantIdAction(event: UiEvent.MerchantIdEvent) {
        when (event) {
            UiEvent.MerchantIdEvent.Show -> emitEffect(SettingsAction.MerchantId)
            is UiEvent.MerchantIdEvent.Input -> mutableState.update { it.copy(inputtedMerchantId = event.text) }
            UiEvent.MerchantIdEvent.Confirm -> {
                mutableState.update { it.copy(displayedMerchantId = it.inputtedMerchantId) }
                emitEffectAndClear(SettingsAction.MerchantId)
            }
            UiEvent.MerchantIdEvent.Cancel -> emitEffectAndClear(SettingsAction.MerchantId)
            // A non-null value tells the UI to open the page. CloseApplyUrl resets it to null so
            // the page is not opened again.
            UiEvent.MerchantIdEvent.OpenApplyUrl -> mutableState.update {
                it.copy(urlToApplyMerchantId = "https://www.merchant-portal.example")
            }
            UiEvent.MerchantIdEvent.CloseApplyUrl -> mutableState.update { it.copy(urlToApplyMerchantId = null) }
        }
    }

    fun handleStoreNumberAction(event: UiEvent.StoreNumberEvent) {
        when (event) {
            UiEvent.StoreNumberEvent.Show -> emitEffect(SettingsAction.StoreNumber)
            is UiEvent.StoreNumberEvent.Input -> mutableState.update { it.copy(inputtedStoreNumber = event.text) }
            UiEvent.StoreNumberEvent.Confirm -> {
                mutableState.update { it.copy(displayedStoreNumber = it.inputtedStoreNumber) }
                emitEffectAndClear(SettingsAction.StoreNumber)
            }
            UiEvent.StoreNumberEvent.Cancel -> emitEffectAndClear(SettingsAction.StoreNumber)
            // Same apply-page handling as the merchant id, held in a separate field.
            UiEvent.StoreNumberEvent.OpenApplyUrl -> mutableState.update {
                it.copy(urlToApplyStoreNumber = "https://www.merchant-portal.example")
            }
            UiEvent.StoreNumberEvent.CloseApplyUrl -> mutableState.update { it.copy(urlToApplyStoreNumber = null) }
        }
    }

    fun handleStoreCoordinatesAction(event: UiEvent.StoreCoordinatesEvent) {
        when (event) {
            UiEvent.StoreCoordinatesEvent.Show -> emitEffect(SettingsAction.StoreCoordinates)
            is UiEvent.StoreCoordinatesEvent.Input -> mutableState.update {
                it.copy(inputtedStoreCoordinates = event.text)
            }
            UiEvent.StoreCoordinatesEvent.Confirm -> {
                mutableState.update { it.copy(displayedStoreCoordinates = it.inputtedStoreCoordinates) }
                emitEffectAndClear(SettingsAction.StoreCoordinates)
            }
            UiEvent.StoreCoordinatesEvent.Cancel -> emitEffectAndClear(SettingsAction.StoreCoordinates)
            // Same apply-page handling as the merchant id, held in a separate field.
            UiEvent.StoreCoordinatesEvent.OpenApplyUrl -> mutableState.update {
                it.copy(urlToApplyStoreCoordinates = "https://www.merchant-portal.example")
            }
            UiEvent.StoreCoordinatesEvent.CloseApplyUrl -> mutableState.update {
                it.copy(urlToApplyStoreCoordinates = null)
            }
        }
    }

    fun handleDeliveryMethodAction(event: UiEvent.DeliveryMethodEvent) {
        when (event) {
            UiEvent.DeliveryMethodEvent.Show -> emitEffect(SettingsAction.DeliveryMethod)
            is UiEvent.DeliveryMethodEvent.Select -> mutableState.update {
                it.copy(selectedDeliveryMethodIndex = event.index)
            }
            UiEvent.DeliveryMethodEvent.Confirm -> {
                mutableState.update { it.copy(displayedDeliveryMethodIndex = it.selectedDeliveryMethodIndex) }
                emitEffectAndClear(SettingsAction.DeliveryMethod)
            }
            UiEvent.DeliveryMethodEvent.Cancel -> emitEffectAndClear(SettingsAction.DeliveryMethod)
        }
    }

    fun handleCurrencyAction(event: UiEvent.CurrencyEvent) {
        when (event) {
            UiEvent.CurrencyEvent.Show -> emitEffect(SettingsAction.Currency)
            is UiEvent.CurrencyEvent.Input -> mutableState.update { it.copy(inputtedCurrency = event.text) }
            UiEvent.CurrencyEvent.Confirm -> {
                mutableState.update { it.copy(displayedCurrency = it.inputtedCurrency) }
                emitEffectAndClear(SettingsAction.Currency)
            }
            UiEvent.CurrencyEvent.Cancel -> emitEffectAndClear(SettingsAction.Currency)
        }
    }

    fun handleMemoAction(event: UiEvent.MemoEvent) {
        when (event) {
            UiEvent.MemoEvent.Show -> emitEffect(SettingsAction.Memo)
            is UiEvent.MemoEvent.Input -> mutableState.update { it.copy(inputtedMemo = event.text) }
            UiEvent.MemoEvent.Confirm -> {
                mutableState.update { it.copy(displayedMemo = it.inputtedMemo) }
                emitEffectAndClear(SettingsAction.Memo)
            }
            UiEvent.MemoEvent.Cancel -> emitEffectAndClear(SettingsAction.Memo)
        }
    }

    fun handleBackgroundLabelAction(event: UiEvent.BackgroundLabelEvent) {
        when (event) {
            UiEvent.BackgroundLabelEvent.Show -> emitEffect(SettingsAction.BackgroundLabel)
            is UiEvent.BackgroundLabelEvent.Input -> mutableState.update {
                it.copy(inputtedBackgroundLabel = event.text)
            }
            UiEvent.BackgroundLabelEvent.Confirm -> {
                mutableState.update { it.copy(displayedBackgroundLabel = it.inputtedBackgroundLabel) }
                emitEffectAndClear(SettingsAction.BackgroundLabel)
            }
            UiEvent.BackgroundLabelEvent.Cancel -> emitEffectAndClear(SettingsAction.BackgroundLabel)
        }
    }

    fun handleWelcomeMessageAction(event: UiEvent.WelcomeMessageEvent) {
        when (event) {
            UiEvent.WelcomeMessageEvent.Show -> emitEffect(SettingsAction.WelcomeMessage)
            is UiEvent.WelcomeMessageEvent.Input -> mutableState.update {
                it.copy(inputtedWelcomeMessage = event.text)
            }
            UiEvent.WelcomeMessageEvent.Confirm -> {
                mutableState.update { it.copy(displayedWelcomeMessage = it.inputtedWelcomeMessage) }
                emitEffectAndClear(SettingsAction.WelcomeMessage)
            }
            UiEvent.WelcomeMessageEvent.Cancel -> emitEffectAndClear(SettingsAction.WelcomeMessage)
        }
    }

    fun handleDiningDurationAction(event: UiEvent.DiningDurationEvent) {
        when (event) {
            UiEvent.DiningDurationEvent.Show -> emitEffect(SettingsAction.DiningDuration)
            is UiEvent.DiningDurationEvent.Input -> mutableState.update {
                it.copy(inputtedDiningDurationInMinutes = event.text)
            }
            UiEvent.DiningDurationEvent.Confirm -> {
                // The text is parsed as a float and then truncated toward zero, so "45.9" minutes
                // becomes 45 and "-0.5" becomes 0. Text that does not parse keeps the previous
                // duration.
                val duration = mutableState.value.inputtedDiningDurationInMinutes.toFloatOrNull()
                if (duration != null) {
                    mutableState.update { it.copy(displayedDiningDurationInMinutes = duration.toInt()) }
                }
                emitEffectAndClear(SettingsAction.DiningDuration)
            }
            UiEvent.DiningDurationEvent.Cancel -> emitEffectAndClear(SettingsAction.DiningDuration)
        }
    }

    fun handleDeliveryModeAction(event: UiEvent.DeliveryModeEvent) {
        when (event) {
            UiEvent.DeliveryModeEvent.Show -> emitEffect(SettingsAction.DeliveryMode)
            is UiEvent.DeliveryModeEvent.Select -> mutableState.update {
                it.copy(selectedDeliveryModeIndex = event.index)
            }
            UiEvent.DeliveryModeEvent.Confirm -> {
                mutableState.update { it.copy(displayedDeliveryModeIndex = it.selectedDeliveryModeIndex) }
                emitEffectAndClear(SettingsAction.DeliveryMode)
            }
            UiEvent.DeliveryModeEvent.Cancel -> emitEffectAndClear(SettingsAction.DeliveryMode)
        }
    }

    fun handleCourierAction(event: UiEvent.CourierEvent) {
        when (event) {
            UiEvent.CourierEvent.Show -> emitEffect(SettingsAction.CourierMode)
            is UiEvent.CourierEvent.Select -> mutableState.update {
                it.copy(selectedCourierModeIndex = event.index)
            }
            is UiEvent.CourierEvent.Toggle -> mutableState.update { state ->
                state.copy(
                    couriers = state.couriers.mapIndexed { index, courier ->
                        if (index == event.index) courier.copy(isChecked = !courier.isChecked) else courier
                    },
                )
            }
            // Toggle changes couriers immediately and Cancel does not revert it. Only the mode
            // index waits for Confirm.
            UiEvent.CourierEvent.Confirm -> {
                mutableState.update { it.copy(displayedCourierModeIndex = it.selectedCourierModeIndex) }
                emitEffectAndClear(SettingsAction.CourierMode)
            }
            UiEvent.CourierEvent.Cancel -> emitEffectAndClear(SettingsAction.CourierMode)
        }
    }

    fun handlePackagingFeeAction(event: UiEvent.PackagingFeeEvent) {
        when (event) {
            UiEvent.PackagingFeeEvent.Show -> emitEffect(SettingsAction.PackagingFee)
            is UiEvent.PackagingFeeEvent.Input -> mutableState.update { it.copy(inputtedPackagingFee = event.text) }
            UiEvent.PackagingFeeEvent.Confirm -> {
                mutableState.update { it.copy(displayedPackagingFee = BigDecimal(it.inputtedPackagingFee)) }
                emitEffectAndClear(SettingsAction.PackagingFee)
            }
            UiEvent.PackagingFeeEvent.Cancel -> emitEffectAndClear(SettingsAction.PackagingFee)
        }
    }

    fun handleOrderNumberModeAction(event: UiEvent.OrderNumberModeEvent) {
        when (event) {
            UiEvent.OrderNumberModeEvent.Show -> emitEffect(SettingsAction.OrderNumberMode)
            is UiEvent.OrderNumberModeEvent.Select -> mutableState.update {
                it.copy(selectedOrderNumberModeIndex = event.index)
            }
            UiEvent.OrderNumberModeEvent.Confirm -> {
                mutableState.update { it.copy(displayedOrderNumberModeIndex = it.selectedOrderNumberModeIndex) }
                emitEffectAndClear(SettingsAction.OrderNumberMode)
            }
            UiEvent.OrderNumberModeEvent.Cancel -> emitEffectAndClear(SettingsAction.OrderNumberMode)
        }
    }

    /**
     * Returns null when Picked carries no uri. In that case nothing is uploaded and the progress
     * indicator is not shown.
     */
    fun handleBackgroundImageAction(event: UiEvent.BackgroundImageEvent): Unit? = when (event) {
        UiEvent.BackgroundImageEvent.ShowOptions -> mutableState.update {
            it.copy(isBackgroundImageOptionsVisible = true)
        }
        UiEvent.BackgroundImageEvent.HideOptions -> mutableState.update {
            it.copy(isBackgroundImageOptionsVisible = false)
        }
        is UiEvent.BackgroundImageEvent.Picked -> event.uri?.let { uri ->
            viewModelScope.launch {
                // Progress is shown from inside the coroutine, before the call. Both outcomes
                // below clear it, so it is never left visible after a finished upload.
                mutableState.update { it.copy(isRefreshing = true) }

                try {
                    // The displayed URL is the one returned by the repository, not the picked uri.
                    val imageUrl = repository.uploadBackgroundImage(storeId, uri)
                    mutableState.update {
                        it.copy(isRefreshing = false, backgroundImageUrl = imageUrl)
                    }
                } catch (e: Exception) {
                    // On failure the previous background URL stays in place.
                    mutableState.update { it.copy(isRefreshing = false) }
                }
            }
            Unit
        }
        UiEvent.BackgroundImageEvent.Delete -> {
            viewModelScope.launch {
                // The delete shows and clears progress in the same way as the upload.
                mutableState.update { it.copy(isRefreshing = true) }

                try {
                    // The URL is cleared only after the delete call returns without throwing. On
                    // failure the image stays shown.
                    repository.deleteBackgroundImage(storeId)
                    mutableState.update {
                        it.copy(isRefreshing = false, backgroundImageUrl = null)
                    }
                } catch (e: Exception) {
                    mutableState.update { it.copy(isRefreshing = false) }
                }
            }
            Unit
        }
    }
}
