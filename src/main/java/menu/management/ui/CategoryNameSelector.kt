/*
 * Function object that maps a category to its name.
 */
package menu.management.ui

import menu3.Category

object CategoryNameSelector : (Category) -> String {

    override fun invoke(category: Category): String = category.name
}
