/*
 * State of the category screen: the category last acted on, a loading flag, and whether the last
 * action failed.
 */
package category.ui

import menu3.Category

data class CategoryUiState(
  val category: Category? = null,
  val isLoading: Boolean = false,
  val throwError: Boolean = false
)
