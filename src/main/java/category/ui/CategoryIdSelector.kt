package category.ui

import menu3.MenuCategory

/**
 * Returns the category's id unchanged; categories with equal ids give equal results.
 */
object CategoryIdSelector : (MenuCategory) -> String {
  override fun invoke(cat: MenuCategory): String = cat.id
}
