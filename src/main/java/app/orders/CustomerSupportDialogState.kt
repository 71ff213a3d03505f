/*
 * Holds whether the customer support dialog is displayed; it is hidden by default.
 */
package app.orders

data class CustomerSupportDialogState(val display: Boolean = false)
