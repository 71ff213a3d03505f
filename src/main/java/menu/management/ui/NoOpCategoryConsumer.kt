/*
 * Category callback that ignores its argument; used as the default selection handler.
 */
package menu.management.ui

import menu3.Category

object NoOpCategoryConsumer : (Category) -> Unit {
    override fun invoke(it: Category) = Unit
}
