package app.order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.update
import landalio.subscription.SubscriptionCard

/**
 * The missing-order query screen's entitlement card: the days the store is entitled to the query
 * and its plan; the renew button asks for the in-app purchase page.
 */
@Composable
internal fun LandaLioQueryScreen(viewModel: LandaLioQueryViewModel, presenter: LandaLioQueryPresenter) {
    val uiState by viewModel.uiStateFlow.collectAsState()
    SubscriptionCard(
        daysLeft = uiState.entitledDays,
        subscription = uiState.subscriptionUiState,
        onBuyClick = { viewModel.uiStateFlow.update { it.copy(navigateToIap = true) } },
        onBuyDisplay = {},
    )
}
