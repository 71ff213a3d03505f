/*
 * Stateless (Category) -> Unit that ignores its category and does nothing.
 */
package category.ui

import menu3.Category

object EmptyCategoryAction : (Category) -> Unit {
  override fun invoke(category: Category) = Unit
}
