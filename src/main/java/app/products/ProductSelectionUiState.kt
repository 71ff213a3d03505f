package app.products

import androidx.compose.runtime.Stable
import androidx.compose.ui.state.ToggleableState

@Stable
data class ProductSelectionUiState(
  val products: List<ProductUiState> = emptyList(),
  val searchInput: String = "",
  val navigateUp: Boolean = false,

  /** Number of saved products to report, or null when there is nothing to report. */
  val notifyProductsSaved: Int? = null,
  val isLoading: Boolean = false,
  val pageError: WorkflowError? = null,
) {
  val selectionState: ToggleableState
    get() =
      when (countChecked()) {
        // Branch order matters: an empty list has zero checked, matching both 0 and products.size,
        // so Off wins.
        0 -> ToggleableState.Off
        products.size -> ToggleableState.On
        else -> ToggleableState.Indeterminate
      }

  fun countChecked() = products.count { it.isChecked }
}
