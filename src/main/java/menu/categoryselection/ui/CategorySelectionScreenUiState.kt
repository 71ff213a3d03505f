package menu.categoryselection.ui

import menu3.MenuCategory

/**
 * UI state for the Category Selection screen.
 */
data class CategorySelectionScreenUiState(
    val categories: List<MenuCategory>,
    val selectedCategory: MenuCategory?,
)
