package category.ui

import menu3.MenuCategory

object CategoryNameSelector : (MenuCategory) -> String {
    override fun invoke(item: MenuCategory): String {
        // This yields the category's id, not a display name.
        return item.id
    }
}
