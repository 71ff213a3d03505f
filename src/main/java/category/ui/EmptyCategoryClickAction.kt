/*
 * Do-nothing click handler that CategoryItem uses as its default onClick.
 */
package category.ui

import menu3.Category

object EmptyCategoryClickAction : (Category) -> Unit {
  override fun invoke(category: Category) {
  }
}
