package menu.management.ui

import menu3.MenuCategory

/**
 * A single shared default that ignores the category it is handed.
 */
object NoOpCategoryConsumer : (MenuCategory) -> Unit {
    override fun invoke(it: MenuCategory) = Unit
}
