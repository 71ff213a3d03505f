/*
 * Retry callback that re-attempts failed paging loads and does nothing when no list exists.
 */
package app.messages.screen

import androidx.paging.compose.LazyPagingItems
import app.messages.model.Message

class RetryCallback(
    val pagingItems: LazyPagingItems<Message>?
) : Function0<Unit> {

    override fun invoke() {
        val pi = this.pagingItems
        if (pi != null) {
            pi.retry()
        }
    }
}
