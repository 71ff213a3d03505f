/*
 * Immutable state that defaults to an empty action list, false flags and a null coupon string;
 * change it with copy.
 */
package app.account.state

data class AccountUiState(
    val serviceItems: List<AccountAction> = emptyList(),
    val navigateToPaymentHistory: Boolean = false,
    val navigateToOrdersOfMall: Boolean = false,
    val navigateToMyCoupons: String? = null,
    val navigateToAddresses: Boolean = false
)
