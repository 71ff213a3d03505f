/*
 * Holds one to-do row's values; a null contentContentItemFields makes its click do nothing.
 */
package app.todo.ui

import app.content.model2.Labeled
import app.content.model2.ContentContentItemFields

data class TodoTaskData(
  val title: String,
  val imageRes: Labeled?,
  val actionRes: Labeled?,
  val layout: String,
  val contentContentItemFields: ContentContentItemFields?,
)
