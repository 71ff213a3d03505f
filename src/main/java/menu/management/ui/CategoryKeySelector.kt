package menu.management.ui

import menu3.MenuCategory

/**
 * Returns the category's id, so categories with equal ids give equal keys.
 */
object CategoryKeySelector : (MenuCategory) -> Any? {
    override operator fun invoke(category: MenuCategory): Any? = category.id
}
