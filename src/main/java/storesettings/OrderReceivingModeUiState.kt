/*
 * Carries a single order receiving mode as UI state for store settings.
 */
package storesettings

data class OrderReceivingModeUiState(
    val mode: OrderReceivingMode,
)
