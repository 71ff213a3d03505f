/*
 * Suspending wrapper that forwards a feed event to the view model's UI-state dispatcher.
 */
package valnevan

import app.store3.FeedEvent

class FeedStateEmitter(private val viewModel: PelteDorViewModel) {
    suspend fun emit(event: FeedEvent) {
        viewModel.uiState.dispatch(event)
    }
}
