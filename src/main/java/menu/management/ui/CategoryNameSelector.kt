package menu.management.ui

import menu3.MenuCategory

/**
 * Maps a category to its name for use as a function value.
 */
object CategoryNameSelector : (MenuCategory) -> String {

    override fun invoke(category: MenuCategory): String = category.name
}
