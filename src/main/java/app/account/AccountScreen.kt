package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import app.account.state.AccountEvent as AccountUiAction

/**
 * Account screen. Each one-shot navigation flag in the state is acknowledged
 * through the view model before the matching navigation callback runs.
 */
@Composable
fun AccountScreen(
    viewModel: AccountViewModel,
    navigateToPaymentHistory: () -> Unit,
    navigateToOrdersOfMall: () -> Unit,
    navigateToMyCoupons: (String) -> Unit,
    navigateToAddressed: () -> Unit
) {
    // collectAsState recomposes the screen on every new state emitted by stateFlow, which
    // re-evaluates each navigation flag below.
    val viewState by viewModel.stateFlow.collectAsState()
    val handleAction = viewModel::handleAction

    // The content is always composed; the flag checks below only add effects beside it, so the
    // screen stays drawn while a navigation is pending.
    AccountContent(viewState, handleAction)

    if (viewState.navigateToPaymentHistory) {
        // Keyed on Unit, the effect starts once when the flag becomes true and leaves composition
        // when it turns false, so it fires again only after a false-then-true change.
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.ClickEvent.ClickEventB)
            navigateToPaymentHistory()
        }
    }

    if (viewState.navigateToOrdersOfMall) {
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.LoadEvent.LoadEventB)
            navigateToOrdersOfMall()
        }
    }

    // Keyed on the coupon id, so if the id changes from "a" to "b" while still non-null, the
    // effect restarts and navigates a second time.
    viewState.navigateToMyCoupons?.let { selectedCouponId ->
        LaunchedEffect(selectedCouponId) {
            handleAction.invoke(AccountUiAction.ResultEvent.ResultEventB)
            navigateToMyCoupons(selectedCouponId)
        }
    }

    if (viewState.navigateToAddresses) {
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.ErrorEvent.ErrorEventB)
            navigateToAddressed()
        }
    }
}
