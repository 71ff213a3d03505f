package category.ui

import menu3.MenuCategory

/**
 * Selection handler that discards the category and checked flag it receives.
 */
object NoOpCategorySelect : (MenuCategory, Boolean) -> Unit {
  override fun invoke(
    category: MenuCategory,
    checked: Boolean
  ) = Unit
}
