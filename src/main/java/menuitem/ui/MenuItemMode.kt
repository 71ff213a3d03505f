/*
 * Distinguishes editing an existing menu item from creating a new one.
 */
package menuitem.ui

enum class MenuItemMode {
    EDIT_ITEM,
    CREATE_ITEM
}
