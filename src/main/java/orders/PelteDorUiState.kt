/*
 * Immutable dialog, navigation and toast flags, all false by default and changed through copies.
 */
package orders

data class PelteDorUiState(
    val showOfoApiUnentitledDialog: Boolean = false,
    val navigateToOfoApiIap: Boolean = false,
    val showReprintSelectionDialog: Boolean = false,
    val showPrintLabelDialog: Boolean = false,
    val showLabelPrintSuccessToast: Boolean = false,
    val showTicketPrintSuccessToast: Boolean = false,
)
