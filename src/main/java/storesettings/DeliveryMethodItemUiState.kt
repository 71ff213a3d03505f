/*
 * Holds one delivery method's display name, which defaults to empty.
 */
package storesettings

data class DeliveryMethodItemUiState(
    val name: String = "",
)
