package menu.management.ui

import menu3.MenuCategory

/** Notifies [onCategorySelected] only when [category] differs from the current selection. */
class InvokeIfChanged(
    private val category: MenuCategory,
    private val selectedCategory: MenuCategory?,
    private val onCategorySelected: (MenuCategory) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // This compares with equals, so a null selection always counts as a change, and
        // reselecting an equal category does nothing.
        if (category != selectedCategory) {
            onCategorySelected(category)
        }
    }
}
