/*
 * Acts as a click handler: each call sends the stored to-do item, wrapped as
 * TaskItemAction.BackendTaskItemAction, to the callback.
 */
package app.todo.screen

import app.content.model.GetToDoTasksQuery
import app.todo2.TaskItemAction

internal class OfferClickAction(
    private val offer: GetToDoTasksQuery.Data.Todos.TodoItem,
    private val onClick: (TaskItemAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(TaskItemAction.BackendTaskItemAction(offer))
    }
}
