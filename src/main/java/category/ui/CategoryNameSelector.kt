/*
 * Maps each category to its id string.
 */
package category.ui

import menu3.Category

object CategoryNameSelector : (Category) -> String {
    override fun invoke(item: Category): String {
        return item.id
    }
}
