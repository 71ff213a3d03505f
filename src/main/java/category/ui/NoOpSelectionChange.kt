/*
 * Do-nothing selection handler that CategoryItem uses as its default onCheckedChange.
 */
package category.ui

import menu3.Category

object NoOpSelectionChange : (Category, Boolean) -> Unit {
  override fun invoke(
    category: Category,
    checked: Boolean
  ) : Unit { }
}
