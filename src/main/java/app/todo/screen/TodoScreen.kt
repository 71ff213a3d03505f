package app.todo.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.content.model.GetToDoTasksQuery
import com.zaldavan.otter.mobile.screen.todo.TodoViewModel
import app.todo2.TaskItemAction as TodoScreenUiAction
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.flow.update

@Composable
@Suppress("LongMethod")
fun TodoScreen(
    model: TodoViewModel = viewModel(),
    navigateUp: () -> Unit,
) {
    val state by model.state.collectAsStateWithLifecycle()
    val onAction = { action: TodoScreenUiAction ->
        when (action) {
            is TodoScreenUiAction.DefaultItemAction -> model.setRefreshing(true)

            is TodoScreenUiAction.EmptyItemAction -> model.setRefreshing(false)

            is TodoScreenUiAction.AdsTaskItemAction -> model.setSearchQuery(action.adsTask.url)

            is TodoScreenUiAction.BackendTaskItemAction -> {
                val task = action.backendTask
                // Html5 actions send their link to the search query, and InAppAction deep links
                // are written straight into uiState's deepLinkUrl. These are two separate checks,
                // so a task that matches neither type changes nothing.
                if (task.action is GetToDoTasksQuery.Data.Todos.TodoItem.Html5Action) {
                    model.setSearchQuery(task.action.urlLink.toString())
                }
                if (task.action is GetToDoTasksQuery.Data.Todos.TodoItem.InAppAction) {
                    val uri = task.action.deepLink
                    model.uiState.update {
                        it.copy(deepLinkUrl = uri)
                    }
                }
            }

            is TodoScreenUiAction.OtherTaskItemAction -> {
                // Only the three listed task types log enter_new_connection with type task_item.
                // Every other type falls to the empty branch and does nothing.
                when (action.otherTask.type()) {
                    OtherTaskType.PAYMENT_SETUP,
                    OtherTaskType.CASH_OUT_ACCOUNT_SETUP,
                    OtherTaskType.BUYER_BROADCAST,
                    -> {
                        model.analytics.trackEventWithProperties(
                            "enter_new_connection",
                            ImmutableMap.of(
                                "type",
                                "task_item",
                            ),
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    TodoContent(state, onAction)

    // LaunchedEffect keyed on Unit runs once while navigateUp stays true in this composition.
    // EmptyItemAction sets refreshing to false before leaving.
    if (state.navigateUp) LaunchedEffect(Unit) {
        onAction(TodoScreenUiAction.EmptyItemAction)
        navigateUp()
    }
}
