package category.ui

import androidx.compose.runtime.Composable
import menu3.Category

/**
 * The category list's delete dialog: CategoryDeleteDialog over the selected categories, shown
 * only while isVisible.
 */
@Composable
fun DeleteCategoriesDialog(
    selectedCategories: List<Category>,
    isVisible: Boolean,
    onDelete: (List<Category>) -> Unit,
    onDismiss: () -> Unit,
) {
    if (isVisible) {
        CategoryDeleteDialog(selectedCategories, true, onDelete, onDismiss)
    }
}
