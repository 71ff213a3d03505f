/*
 * Holds, as one immutable value, everything the store settings screen shows and edits: fees,
 * delivery limits, order and dispatch modes, dining options, couriers and screen flags such as
 * loading and navigation. Being a data class, it is changed by making a copy with new field
 * values, and two states compare equal when every field matches. Choice lists come with built-in
 * defaults (two order receiving modes, two product loading modes, four dispatch modes), and each
 * list is paired with index fields that start at 0, the first entry.
 */
package storesettings

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Most settings are kept twice: a typed "displayed" value and a raw "inputted" String, so the text
 * being edited can differ from the stored value. Their defaults agree by construction:
 * BigDecimal.ZERO.toString() gives "0", 0.toString() gives "0", and 0.0F.toString() gives "0.0".
 * List choices pair a displayed and a selected index into their list. The two minute ranges run
 * from 0 to 60 and start with a displayed value of -1, which is below that range, while the
 * selected value starts at 0.
 */
data class StoreSettingsUiState(
    val selectedTabIndex: Int = 0,
    val deliveryMethods: List<DeliveryMethodItemUiState> = listOf(),

    val displayedDeliveryMethodIndex: Int = 0,
    val selectedDeliveryMethodIndex: Int = 0,

    val displayedDefaultDeliveryFee: BigDecimal = BigDecimal.ZERO,
    val inputtedDefaultDeliveryFee: String = BigDecimal.ZERO.toString(),

    val displayedMinDeliveryAmount: BigDecimal = BigDecimal.ZERO,
    val inputtedMinDeliveryAmount: String = BigDecimal.ZERO.toString(),

    val currency: Currency = Currency.getInstance(Locale.getDefault()),

    val orderReceivingModeList: List<OrderReceivingModeUiState> = listOf(
        OrderReceivingModeUiState(OrderReceivingMode.Test),
        OrderReceivingModeUiState(OrderReceivingMode.Normal)
    ),
    val displayedOrderReceivingModeIndex: Int = 0,
    val selectedOrderReceivingModeIndex: Int = 0,
    val isMaxDeliveryDistanceNoLimitChecked: Boolean = false,
    val displayedMaxDeliveryDistance: Float = 0.0F,
    val inputtedMaxDeliveryDistance: String = 0.0F.toString(),
    val displayedMerchantId: String = "",
    val inputtedMerchantId: String = "",
    val urlToApplyMerchantId: String? = null,
    val displayedStoreNumber: String = "",
    val inputtedStoreNumber: String = "",
    val urlToApplyStoreNumber: String? = null,
    val displayedStoreCoordinates: String = "",
    val inputtedStoreCoordinates: String = "",
    val urlToApplyStoreCoordinates: String? = null,

    val isDiyDecorationChecked: Boolean = false,
    val isPromptForMemberRegistrationChecked: Boolean = false,
    val isChangingTablesChecked: Boolean = false,
    val isBalancePaymentPriorityChecked: Boolean = false,
    val isDiyShoppingCartChecked: Boolean = false,

    val productLoadingModeList: List<ProductLoadingMode> = listOf(
        ProductLoadingMode.Once,
        ProductLoadingMode.ByCategory
    ),
    val displayedProductLoadingModeIndex: Int = 0,
    val selectedProductLoadingModeIndex: Int = 0,

    val displayedOrderingTags: String = "",
    val inputtedOrderingTags: String = "",

    val displayedDinningWay: String = "",
    val inputtedDinningWay: String = "",

    val displayedSeatType: String = "",
    val inputtedSeatType: String = "",

    val displayedSeatManagement: String = "",
    val inputtedSeatManagement: String = "",

    val displayedDurationToCancelUnpaidOrders: Int = 0,
    val inputtedDurationToCancelUnpaidOrders: String = 0.toString(),

    val isAutoDispatchChecked: Boolean = false,

    val minBufferTimeInMinutes: Int = 0,
    val maxBufferTimeInMinutes: Int = 60,
    val displayedBufferTimeInMinutes: Int = -1,
    val selectedBufferTimeInMinutes: Int = 0,

    val deliveryModes: List<AutoDispatchMode> = listOf(
        AutoDispatchMode.LowestCost,
        AutoDispatchMode.ShortestTime,
        AutoDispatchMode.DesignatedCouriers,
        AutoDispatchMode.CostAsc
    ),
    val displayedDeliveryModeIndex: Int = 0,
    val selectedDeliveryModeIndex: Int = 0,

    val couriers: List<CourierItemUiState> = listOf(),

    val isOfferDineInChecked: Boolean = true,

    val isOfferTakeAwayChecked: Boolean = true,

    val displayedTablewareFee: BigDecimal = BigDecimal.ZERO,
    val inputtedTablewareFee: String = BigDecimal.ZERO.toString(),

    val isNumberOfDinnersChecked: Boolean = true,

    val isNumberOfDinnersDurationChecked: Boolean = true,
    val minNumberOfDinnersDurationInMinutes: Int = 0,
    val maxNumberOfDinnersDurationInMinutes: Int = 60,
    val displayedNumberOfDinnersDurationInMinutes: Int = -1,
    val selectedNumberOfDinnersDurationInMinutes: Int = 0,

    val backgroundImageUri: String? = null,
    val pickBackgroundImage: Boolean = false,

    val isLoading: Boolean = false,
    val navigateUp: Boolean = false,
    val bottomSheetAction: SettingsEvent? = null,
    val bottomSheetType: SettingsAction = SettingsAction.ActionOne
)
