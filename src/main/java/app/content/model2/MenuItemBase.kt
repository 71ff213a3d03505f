package app.content.model2

import app.model3.ContentAction

/**
 * Shared fields of a content action: its name ("click" for the tap target), what it opens and how,
 * and the tracking options and parameters it carries.
 */
interface MenuItemBase {
  val actionType: ContentAction
  val name: String
  val url: String
  val category: String?
  val options: List<KeyValue>
  val parameters: List<KeyValue>
}
