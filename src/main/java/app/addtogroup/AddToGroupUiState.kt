/*
 * Holds the whole screen state with empty defaults; the two counts walk the product list on each
 * call.
 */
package app.addtogroup

data class AddToGroupUiState(
    val products: List<AddToGroupProductUiState> = listOf(),
    val groupName: String = "",
    val searchInput: String = "",
    val showConfirmMoveDialog: Boolean = false,
    val navigateUp: Boolean = false,
){
    /**
     * Counts products that are both checked and grouped; two checked rows of which one is grouped
     * give 1 here and 2 from countCheckedProducts.
     */
    fun countCheckedGroupedProducts(): Int = products.filter { it.isChecked && it.grouped }.size
    fun countCheckedProducts(): Int = products.filter { it.isChecked }.size
}
