/*
 * Wraps the single store id that a menu item lookup takes.
 */
package app.model3

data class MenuItemsByStoreIdInput(
  val storeId: String
)
