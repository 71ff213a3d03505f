/*
 * Carries out a navigation request and then dispatches DismissAction to the presenter's state.
 * Navigation runs first, and the dismiss follows it.
 */
package valnevan

import app.orders.DismissAction
import androidx.navigation.NavDirections

class InitialStateCollector(
    private val view: PelteDorPresenter,
    private val presenter: PelteDorViewModel,
) : suspend (NavDirections) -> Unit {

    override suspend fun invoke(action: NavDirections) {
        view.navigator.navigate(action)
        presenter.uiState.dispatch(DismissAction)
    }
}
