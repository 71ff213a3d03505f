package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.zaldavan.otter.mobile.screen.account.model.AccountUiAction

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
    // Collecting recomposes this screen on every state emission, so each flag below is checked
    // again after the view model acknowledges it.
    val viewState by viewModel.stateFlow.collectAsState()
    val handleAction = viewModel::on

    AccountContent(viewState, handleAction)

    if (viewState.showPaymentHistory) {
        // Keyed on Unit, the effect starts once when the flag turns true and is not restarted by
        // recomposition while the flag stays true.
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.ClickEvent.Consumed)
            navigateToPaymentHistory()
        }
    }

    if (viewState.showOrdersOfMall) {
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.LoadEvent.Consumed)
            navigateToOrdersOfMall()
        }
    }

    viewState.selectedCouponId?.let { selectedCouponId ->
        handleAction.invoke(AccountUiAction.ResultEvent.Consumed)
        navigateToMyCoupons(selectedCouponId)
    }

    if (viewState.showAddresses) {
        LaunchedEffect(Unit) {
            handleAction.invoke(AccountUiAction.ErrorEvent.Consumed)
            navigateToAddressed()
        }
    }
}
