/*
 * Writes the given query string into the view model's query state each time it is invoked.
 */
package app.messages.screen

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel

class SearchQueryUpdater(
    private val viewModel: MessagesViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.queryState.value = query
    }
}
