/*
 * Renders the subscription management page from a UI state and sends every user action back
 * through a single event callback. A swipe-to-refresh container shows a title bar, the item list
 * and a loading indicator bound to state.isLoading, and pulling to refresh sends a reload event.
 * One remembered snackbar host state is shared between the scaffold and the error display, so a
 * page error appears in that scaffold's snackbar.
 */
package subscription2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.ui.component.ButtonGroup
import app.ui.list.showError
import app.ui.list.ItemList
import app.ui.list.SwipeRefresh
import com.valrerio.otter_merchant.R
import subscription.ui.SubscriptionUiEvent.ClickItemEvent
import subscription.ui.SubscriptionUiEvent.DismissEvent
import subscription.ui.SubscriptionUiEvent.DisplayItemEvent
import subscription.ui.NavigateUpEventObject
import subscription.ui.ReloadEventObject
import subscription.ui.SubscriptionUiEvent.RetryEvent
import subscription.ui.SubscriptionManagementUiState
import subscription.ui.SubscriptionUiEvent

@Composable
fun SubscriptionManagementScreen(
    state: SubscriptionManagementUiState,
    on: (SubscriptionUiEvent) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The title bar is passed in the snackbarHost slot, and a blank state title falls back to the
    // string resource.
    SwipeRefresh(
        snackbarHost = {
            TitleBar(
                text = if (state.title.isBlank()) stringResource(R.string.subscription_management_title)
                else state.title,
                onClick = { on(NavigateUpEventObject) }
            )
        },
        isRefreshing = state.isLoading,
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        onRefresh = { on(ReloadEventObject) },
        content = {
            ItemList(
                items = state.items,
                onItemClick = { on(ClickItemEvent(it)) },
                onItemDisplay = { on(DisplayItemEvent(it)) }
            )
        }
    )
    val pageError = state.pageError
    // showError is called on each composition while pageError is non-null; its action sends
    // RetryEvent, and a dismissal sends DismissEvent.
    if (pageError != null) {
        showError(
            snackbarHostState = snackbarHostState,
            error = pageError,
            onDismissClick = { on(RetryEvent) },
            onDismissed = { on(DismissEvent) }
        )
    }
}

/**
 * Shows the given text as the title of a ButtonGroup and forwards clicks to onClick.
 */
@Composable
private fun TitleBar(
    text: String,
    onClick: () -> Unit
) {
    ButtonGroup(
        title = { Text(text = text) },
        onClick = onClick
    )
}
