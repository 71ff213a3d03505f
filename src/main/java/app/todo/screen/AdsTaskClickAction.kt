/*
 * Acts as a click handler: each call passes the held task, wrapped as
 * TaskItemAction.AdsTaskItemAction, to the given callback.
 */
package app.todo.screen

import app.todo2.TaskItemAction
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask

internal class AdsTaskClickAction(
    private val task: AdsTask,
    private val onClick: (TaskItemAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(TaskItemAction.AdsTaskItemAction(task))
    }
}
