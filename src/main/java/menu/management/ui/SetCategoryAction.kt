/*
 * When invoked, stores the given category in the shared MutableState, so Compose code that reads
 * that state sees the new selection.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState
import menu3.Category

class SetCategoryAction(
    private val selectedCategory: MutableState<Category>,
    private val category: Category,
) : () -> Unit {
    override operator fun invoke() {
        selectedCategory.value = category
    }
}
