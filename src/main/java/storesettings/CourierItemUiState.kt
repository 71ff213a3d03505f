/*
 * Holds one courier row: its display name and whether it is checked.
 */
package storesettings

data class CourierItemUiState(
    val name: String,
    val isChecked: Boolean,
)
