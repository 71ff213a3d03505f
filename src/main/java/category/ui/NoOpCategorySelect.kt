/*
 * Selection callback that ignores both the category and its checked flag.
 */
package category.ui

import menu3.Category

object NoOpCategorySelect : (Category, Boolean) -> Unit {
  override fun invoke(
    category: Category,
    checked: Boolean
  ) = Unit
}
