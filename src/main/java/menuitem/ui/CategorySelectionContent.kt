/*
 * Wraps the category selection screen so that a chosen category goes back to the screen that
 * opened it.
 */
package menuitem.ui

import menu.categoryselection.ui.CategorySelectionScreen

@androidx.compose.runtime.Composable
internal fun CategorySelectionContent(
    onBack: () -> kotlin.Unit,
    navController: androidx.navigation.NavController
    ) {
    // The choice is stored under "category_selection_key" in the previous back stack entry; if
    // there is no previous entry, nothing is stored.
    CategorySelectionScreen(
        onBack = onBack,
        onCategorySelected = { category ->
            navController.previousBackStackEntry?.savedStateHandle
                ?.set("category_selection_key", category)
        }
    )
}
