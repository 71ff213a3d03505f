/*
 * Turns a no-argument callback into a coroutine launched on the given scope that runs
 * ClearSelectionJob, clearing the view model's selection.
 */
package app.messages.screen

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ClearSelectionHandler(
    private val scope: CoroutineScope,
    private val viewModel: MessagesViewModel
) : () -> Unit {

    override fun invoke() {
        scope.launch { ClearSelectionJob(viewModel).invoke() }
    }
}
