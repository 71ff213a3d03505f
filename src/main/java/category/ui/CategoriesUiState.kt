package category.ui

import menu3.MenuCategory

/**
 * The defaults describe an idle, empty screen with no error and nothing saved.
 */
data class CategoriesUiState(
    val categories: List<MenuCategory> = emptyList(),
    val selectedCategories: List<MenuCategory> = emptyList(),
    val editCategory: MenuCategory? = null,
    val isLoading: Boolean = false,
    val throwError: Boolean = false,
    val saved: Boolean = false
)
