/*
 * Four singleton actions form a sealed set, so a when over them can be exhaustive.
 */
package app.account.state

sealed interface AccountAction {
    object RefreshAction : AccountAction
    object CouponAction : AccountAction
    object AddressAction : AccountAction

    object HistoryAction : AccountAction
}
