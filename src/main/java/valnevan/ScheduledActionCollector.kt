/*
 * Forwards every collected FeedEvent, unchanged, to the presenter's uiState dispatcher.
 */
package valnevan

import app.store3.FeedEvent

class ScheduledActionCollector(
    private val presenter: PelteDorViewModel,
) : suspend (FeedEvent) -> Unit {

    override suspend fun invoke(action: FeedEvent) {
        presenter.uiState.dispatch(action)

    }
}
