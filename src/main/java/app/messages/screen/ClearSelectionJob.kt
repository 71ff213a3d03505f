/*
 * Resets the view model's selection to null each time it is invoked as a suspending callable.
 */
package app.messages.screen

import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel

class ClearSelectionJob(
    private val viewModel: MessagesViewModel
) {
    suspend operator fun invoke() {
        viewModel.selection.value = null
    }
}
