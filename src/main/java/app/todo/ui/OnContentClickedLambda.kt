/*
 * A no-argument click callback that passes the task's content fields on, and does nothing when
 * they are null.
 */
package app.todo.ui

import app.content.model2.ContentContentItemFields

internal class OnContentClickedLambda(
  private val owner: TodoTaskData,
  private val onContentClicked: (ContentContentItemFields) -> Unit,
) : () -> Unit {
  override fun invoke() {
    owner.contentContentItemFields?.let { onContentClicked(it) }
  }
}
