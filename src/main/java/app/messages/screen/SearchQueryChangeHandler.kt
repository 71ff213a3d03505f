/*
 * Turns a search text callback into a coroutine launched on the given scope that runs
 * SearchQueryUpdater, storing each new query in the view model.
 */
package app.messages.screen

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SearchQueryChangeHandler(
    private val scope: CoroutineScope,
    private val viewModel: MessagesViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        scope.launch { SearchQueryUpdater(viewModel, query).invoke() }
    }
}
