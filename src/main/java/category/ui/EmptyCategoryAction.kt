package category.ui

import menu3.MenuCategory

/**
 * Click handler that does nothing and returns Unit for any category.
 */
object EmptyCategoryAction : (MenuCategory) -> Unit {
  override fun invoke(category: MenuCategory) = Unit
}
