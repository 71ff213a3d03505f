package menu.management.ui

import menu3.Category

/** Notifies [onCategorySelected] only when [category] differs from the current selection. */
class InvokeIfChanged(
    private val category: Category,
    private val selectedCategory: Category?,
    private val onCategorySelected: (Category) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // This compares with equals, so a null selection always counts as a change, and
        // reselecting an equal category does nothing.
        if (category != selectedCategory) {
            onCategorySelected(category)
        }
    }
}
