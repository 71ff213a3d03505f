/*
 * Shows the error state of a paged message list as a lazy list item, with a retry button.
 */
package app.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.messages.model.Message2
import com.valrerio.otter_merchant.R
import paging.PagingItems

class ErrorItemContent(
    private val pager: PagingItems<Message2>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        StatusMessage(
            titleRes = R.string.messages_error_title,
            descriptionRes = R.string.messages_error_description,
            buttonRes = R.string.messages_error_retry_button,
            onRetry = pager::retry
        )
    }
}
