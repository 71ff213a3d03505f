/*
 * Screen state in which every field has a default, so UngroupedUiState() is empty and unchecked.
 */
package ungrouped

import prileria.AddTellaNexAction

data class UngroupedUiState(
  val products: List<UngroupedProductUiState> = emptyList(),
  val searchInput: String = "",
  val groupNames: List<String> = emptyList(),
  val selectedGroupNameIndex: Int = 0,
  val bottomSheetAction: AddTellaNexAction? = null,
  val navigateUp: Boolean = false
) {
  /**
   * Counted again on every read; it is 0 when products is empty.
   */
  val countChecked: Int
    get() = products.count {
      it.isChecked
    }
}
