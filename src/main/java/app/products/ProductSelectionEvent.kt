/*
 * Sealed set of product-selection actions, so handlers can match every case exhaustively; only
 * checkbox and search changes carry data, the rest are singletons.
 */
package app.products

import androidx.compose.runtime.Stable

@Stable
sealed interface ProductSelectionEvent {
  data object Refresh : ProductSelectionEvent

  data object Done : ProductSelectionEvent

  data object Retry : ProductSelectionEvent

  data object Save : ProductSelectionEvent

  data object Cancel : ProductSelectionEvent

  data object Back : ProductSelectionEvent

  data class ProductCheckedChange(val index: Int, val isChecked: Boolean) : ProductSelectionEvent

  data class SearchValueChange(val value: String) : ProductSelectionEvent
}
