/*
 * Maps each Category to its id, returned as an untyped Any? value.
 */
package menu.management.ui

import menu3.Category

object CategoryKeySelector : (Category) -> Any? {
    override operator fun invoke(category: Category): Any? = category.id
}
