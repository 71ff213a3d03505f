/*
 * Handles a tap on a message: the view model records the click, the paged list is refreshed when
 * that call returns true, and the message is then either opened directly or tracked, selected and
 * shown in a sheet.
 */
package app.messages.screen

import android.content.Context
import androidx.paging.compose.LazyPagingItems
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import components.MessageSheetState
import kotlinx.coroutines.launch
import model.Message

class MessageClickJob(
    private val viewModel: MessagesViewModel,
    private val message: Message,
    private val messages: LazyPagingItems<Message>?,
    private val context: Context,
    private val notificationScope: MessageSheetState
) {
    suspend operator fun invoke() {
        val refresh = viewModel.onMessageClick(message)
        if (refresh) {
            // A null paging list skips the refresh.
            messages?.refresh()
        }

        // Messages of type 1 that carry a click action are opened directly instead of in the sheet
        if (message.type == 1 && message.clickActionUrl != null) {
            viewModel.openMessage(context, message)
        } else {
            viewModel.eventTracker.track(message, 2)
            viewModel.selectedMessage.value = message
            // The sheet is launched in the sheet state's own scope, so invoke returns without
            // waiting for it.
            notificationScope.coroutineScope.launch { notificationScope.showSheet() }
        }
    }
}
