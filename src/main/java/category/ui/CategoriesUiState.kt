/*
 * Immutable snapshot of the category list screen: categories, selection, the category being
 * edited, and status flags.
 */
package category.ui

import menu3.Category

data class CategoriesUiState(
    val categories: List<Category> = emptyList(),
    val selectedCategories: List<Category> = emptyList(),
    val editCategory: Category? = null,
    val isLoading: Boolean = false,
    val throwError: Boolean = false,
    val saved: Boolean = false
)
