package category.ui

import menu3.MenuCategory

/**
 * Default switch handler for CategoryItem; it ignores both the category and the checked state.
 */
object NoOpSelectionChange : (MenuCategory, Boolean) -> Unit {
  override fun invoke(
    category: MenuCategory,
    checked: Boolean
  ) : Unit { }
}
