/*
 * Holds the helpers for the category selection screen: a wrapper that runs a stored action, an
 * invocable builder that fills a LazyListScope with one CategoryItem per category, and a suspend
 * function that pushes a chosen category's id into the view model's selection channel.
 */
package menu.categoryselection.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.zaldavan.otter.mobile.feature.menumanagement.categoryselection.CategorySelectionViewModel
import menu3.Category

// =============================================================================
// Helpers for CategorySelectionScreen
// =============================================================================

/**
 * Calls the wrapped action when invoked.
 */
class ClickDelegate(
    private val action: () -> Unit,
) {
    operator fun invoke() = action()
}

class CategoryLazyListBuilder(
    private val categories: List<Category>,
    private val onCategoryClick: (Category) -> Unit,
    private val selectedCategory: Category?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by category id through CategoryKeyExtractor, so ids must be unique within
        // the list; a row counts as selected when its id equals the selected category's id.
        scope.items(
            items = categories,
            key = CategoryKeyExtractor,
            contentType = NullCategoryMapper,
        ) { category ->
            CategoryItem(
                category = category,
                modifier = Modifier,
                onCategoryItemSelect = onCategoryClick,
                isSelected = { cat -> cat.id == (selectedCategory?.id ?: "") },
            )
        }
    }
}

/**
 * Sends the id of the given category to the view model's selection channel.
 */
suspend fun CategorySelectionEffect(
    model: CategorySelectionViewModel,
    category: Category,
) {
    // send suspends until the channel accepts the id, so this must run inside a coroutine.
    model.selectionChannel.send(category.id)
}
