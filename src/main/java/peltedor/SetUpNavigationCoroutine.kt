/*
 * Watches the UI state's navigateToOfoApiIap flag. Each time the flag becomes true, it navigates
 * from the presenter's fragment and sets the orders state to Loading.
 */
package peltedor

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import navigation.FragmentNavigation
import orders.OrdersState

private suspend fun setUpNavigationCoroutine(
    pelteDorViewModel: PelteDorViewModel,
    pelteDorPresenter: PelteDorPresenter
) {
    // Because of distinctUntilChanged, repeated true values navigate only once, until the flag
    // drops to false and rises again.
    pelteDorViewModel.uiStateFlow
        .map { it.navigateToOfoApiIap }
        .distinctUntilChanged()
        .collectLatest { navigateToOfoApi ->
            if (navigateToOfoApi) {
                pelteDorPresenter.navigateToOfoApi.accept(
                    FragmentNavigation.from(pelteDorPresenter.fragment)
                )
                pelteDorViewModel.setOrdersState(OrdersState.Loading)
            }
        }
}
