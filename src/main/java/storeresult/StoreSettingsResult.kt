package storeresult

import java.io.IOException

/**
 * What a store-settings fetch gives: the settings (Success), or the IOException that stopped the
 * fetch (StoreSettingsError, made by StoreSettingsRepository).
 */
sealed interface StoreSettingsResult {
    class Success(val data: StoreSettingsData) : StoreSettingsResult
}

class StoreSettingsError(val exception: IOException) : StoreSettingsResult

/** The fetched settings that StoreSettingsViewModel shows; each starts at the screen's default. */
data class StoreSettingsData(
    val displayedOrderReceivingMode: Int = 0,
    val isChangingTables: Boolean = false,
    val isBalancePaymentPriority: Boolean = false,
    val dinningWay: String = "",
    val diyDecoration: Boolean = false,
    val promptForMemberRegistration: Boolean = false,
    val isMaxDeliveryDistanceInKmNoLimit: Boolean = false,
    val diyShoppingCart: Boolean = false,
    val backgroundImageUrl: String? = null,
    val seatType: String = "",
)
