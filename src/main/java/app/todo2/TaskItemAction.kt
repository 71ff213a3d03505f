/*
 * Sealed type labelling a task list item as empty, default, or wrapping a task from one of three
 * sources, so a when over it can be exhaustive.
 */
package app.todo2

import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask
import app.content.model.GetToDoTasksQuery

sealed interface TaskItemAction {
    object EmptyItemAction : TaskItemAction
    object DefaultItemAction : TaskItemAction
    data class OtherTaskItemAction(val otherTask: OnboardingTask) : TaskItemAction
    data class AdsTaskItemAction(val adsTask: AdsTask) : TaskItemAction
    data class BackendTaskItemAction(val backendTask: GetToDoTasksQuery.Data.Todos.TodoItem) : TaskItemAction
}
