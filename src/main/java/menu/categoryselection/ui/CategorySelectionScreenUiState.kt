package menu.categoryselection.ui

import menu3.Category

/**
 * UI state for the Category Selection screen.
 */
data class CategorySelectionScreenUiState(
    val categories: List<Category>,
    val selectedCategory: Category?,
)
