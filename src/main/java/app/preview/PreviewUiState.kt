/*
 * Immutable preview screen state whose defaults mean empty, idle and unnavigated.
 */
package app.preview

data class PreviewUiState(
  val base64PreviewImage: String = "",
  val isLoading: Boolean = false,
  val pageError: PageErrorState? = null,
  val navigateUp: Boolean = false
)
