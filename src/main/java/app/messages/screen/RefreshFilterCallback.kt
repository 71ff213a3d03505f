/*
 * Pull-to-refresh callback that sets the flag first, then reloads the paging list, skipping the
 * reload when the list is null.
 */
package app.messages.screen

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import app.messages.model.Message

class RefreshFilterCallback(
    val pagingItems: LazyPagingItems<Message>?,
    val showFilter: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showFilter.value = true
        pagingItems?.refresh()
    }
}
