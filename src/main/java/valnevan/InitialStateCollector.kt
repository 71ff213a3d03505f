package valnevan

import app.orders.DismissAction
import navigation.Destination

class InitialStateCollector(
    private val view: PelteDorPresenter,
    private val presenter: PelteDorViewModel,
) : suspend (Destination) -> Unit {

    override suspend fun invoke(action: Destination) {
        view.navigator.navigate(action)
        // Navigates to each destination first, then acknowledges it with DismissAction through the
        // uiState relay.
        presenter.uiState.dispatch(DismissAction)
    }
}
