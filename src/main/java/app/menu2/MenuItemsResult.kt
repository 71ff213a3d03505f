/*
 * Result type whose Success variant carries print-layout menu items.
 */
package app.menu2

sealed interface MenuItemsResult {
  data class Success(val menuItems: Collection<MenuItemForPrintLayout>) : MenuItemsResult
}
