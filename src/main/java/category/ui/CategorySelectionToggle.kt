/*
 * Adds or removes the toggled category in the view model's selected list, then writes back a
 * copied state. Removing an absent category changes nothing, removal drops only the first match,
 * and checking twice adds a duplicate.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import menu3.Category

class CategorySelectionToggle(
    val viewModel: CategoriesViewModel,
) : Function2<Category, Boolean, Unit> {

    override fun invoke(category: Category, checked: Boolean) {
        val stateFlow = viewModel.uiState
        val currentState = stateFlow.value
        val updated = stateFlow.value.selectedCategories.toMutableList()
        if (checked) {
            updated.add(category)
        } else {
            updated.remove(category)
        }
        stateFlow.value = currentState.copy(selectedCategories = updated)
    }
}
