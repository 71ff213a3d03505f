/*
 * Reorders categories in UI state only while dragging; nothing is sent to the repository here.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel

class CategoryMoveCallback(private val viewModel: CategoriesViewModel) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        val state = viewModel.uiState.value
        // For example, moving from 0 to 2 in [A,B,C]: removing A gives [B,C], then inserting at 2
        // gives [B,C,A].
        val updatedList = state.categories.toMutableList().apply { add(to, removeAt(from)) }
        viewModel.uiState.value = state.copy(categories = updatedList)
    }
}
