package menuitem.ui

import menu.categoryselection.ui.CategorySelectionScreen

@androidx.compose.runtime.Composable
private fun CategorySelectionContent(
    onBack: () -> kotlin.Unit,
    navController: androidx.navigation.NavController
    ) {
    CategorySelectionScreen(
        onBack = onBack,
        onCategorySelected = { category ->
            navController.currentBackStackEntry?.savedStateHandle
                ?.set("category_selection_key", category)
        }
    )
}
