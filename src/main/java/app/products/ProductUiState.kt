/*
 * Immutable state for one product row; withChecked yields a copy differing only in isChecked.
 */
package app.products

import androidx.compose.runtime.Stable

@Stable
data class ProductUiState(
  val name: String,
  val imageUrl: String,
  val isChecked: Boolean,
  val productIndex: Int,
) {
  fun withChecked(isChecked: Boolean): ProductUiState = copy(isChecked = isChecked)
}
