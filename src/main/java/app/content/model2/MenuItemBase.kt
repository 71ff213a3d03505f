package app.content.model2

import app.model3.ContentAction

/**
 * Shared fields of a menu item, with price held as ContentAction.
 */
interface MenuItemBase {
  val price: ContentAction
  val name: String
  val description: String
  val category: String
  val options: List<Any>
  val parameters: List<Any>
}
