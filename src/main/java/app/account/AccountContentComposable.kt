/*
 * Builds the account screen by passing AccountScreen the view model and four navigation callbacks.
 * Each callback is an action object bound to the presenter. The web-page actions also take the
 * ComposeView, whose context resolves their URLs.
 */
package app.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel

@Composable
fun AccountContentComposable(
    viewModel: AccountViewModel,
    screen: AccountPresenter,
    view: ComposeView,
) {
    AccountScreen(
        viewModel = viewModel,
        navigateToPaymentHistory = PaymentHistoryAction(screen),
        navigateToOrdersOfMall = MallOrdersAction(view, screen),
        navigateToMyCoupons = CouponsAction(view, screen),
        navigateToAddressed = AddressesAction(view, screen),
    )
}
