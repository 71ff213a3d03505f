/*
 * Turns a message click callback into a coroutine launched on the given scope that runs
 * MessageClickJob with the clicked message and the stored view model, paging items, context and
 * sheet state.
 */
package app.messages.screen

import android.content.Context
import androidx.paging.compose.LazyPagingItems
import com.zaldavan.otter.mobile.feature.notificationcenter.ui.screens.messages.MessagesViewModel
import components.MessageSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Message

private class MessageClickHandler(
    private val scope: CoroutineScope,
    private val viewModel: MessagesViewModel,
    private val messages: LazyPagingItems<Message>,
    private val context: Context,
    private val notificationScope: MessageSheetState
) : (Message) -> Unit {

    override fun invoke(
        message: Message
    ) {
        // launch returns at once, so the click callback never waits on the job's suspending calls.
        scope.launch {
            MessageClickJob(
                viewModel,
                message,
                messages,
                context,
                notificationScope
            ).invoke()
        }
    }
}
