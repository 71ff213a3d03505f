/*
 * Navigates from the account screen to the payment history screen when invoked, using an
 * action-only direction that needs no arguments or context.
 */
package app.account

import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.valrerio.otter_merchant.R

class PaymentHistoryAction(private val screen: AccountPresenter) : () -> Unit {
    override fun invoke() {
        screen.navigator.router.navigate(
            NavigationAction(R.id.action_accountFragment_to_paymentHistoryFragment)
        )
    }
}
