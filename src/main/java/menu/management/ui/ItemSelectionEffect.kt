/*
 * Hides the sheet first, then, only if a category is selected, passes its id to onItemSelected.
 */
package menu.management.ui

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ItemSelectionEffect(
    sheetState: ModalBottomSheetState,
    uiState: MenuUiState,
    onItemSelected: (String) -> Unit
) {
    sheetState.hide()
    uiState.selectedCategory?.let { category ->
        onItemSelected(category.id)
    }
}
