package category.ui

import menu3.MenuCategory

/**
 * Defaults describe an idle state: no category, not loading, no error.
 */
data class CategoryUiState(
  val category: MenuCategory? = null,
  val isLoading: Boolean = false,
  val throwError: Boolean = false
)
