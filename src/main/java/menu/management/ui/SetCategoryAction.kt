package menu.management.ui

import androidx.compose.runtime.MutableState
import menu3.MenuCategory

class SetCategoryAction(
    private val selectedCategory: MutableState<MenuCategory>,
    private val category: MenuCategory,
) : () -> Unit {
    /**
     * Writing the MutableState makes Compose recompose everything that reads the selected
     * category.
     */
    override operator fun invoke() {
        selectedCategory.value = category
    }
}
