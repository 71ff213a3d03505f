/*
 * Stateless function object that returns the given category's id string.
 */
package category.ui

import menu3.Category

object CategoryIdSelector : (Category) -> String {
  override fun invoke(cat: Category): String = cat.id
}
