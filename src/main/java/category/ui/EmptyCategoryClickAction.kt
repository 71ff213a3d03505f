package category.ui

import menu3.MenuCategory

/**
 * Default click handler for CategoryItem; it ignores the category it receives.
 */
object EmptyCategoryClickAction : (MenuCategory) -> Unit {
  override fun invoke(category: MenuCategory) {
  }
}
