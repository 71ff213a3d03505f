/*
 * Immutable bundle of tasks from three sources, each list defaulting to empty.
 */
package app.todo2

import app.content.model.GetToDoTasksQuery
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask

data class TodoTasks(
    val otherTasks: List<OnboardingTask> = emptyList(),
    val adsTasks: List<AdsTask> = emptyList(),
    val backendTasks: List<GetToDoTasksQuery.Data.Todos.TodoItem> = emptyList()
) {
    /**
     * Built once at construction in the order other, ads, backend. It is typed Any, so readers
     * must type-check each element.
     */
    val allTasks: List<Any> = otherTasks + adsTasks + backendTasks
}
