/*
 * Draws the row at a given index of a reorderable lazy list, wrapping that category in a
 * ReorderableItem and building a ReorderableCategoryItem to draw it.
 */
package category.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import menu3.MenuCategory
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

class CategoryGroupRenderer(
  private val items: List<MenuCategory>,
  private val state: ReorderableLazyListState,
  private val categories: List<MenuCategory>,
  private val onClick: (MenuCategory) -> Unit,
  private val onSelect: (MenuCategory, Boolean) -> Unit,
  private val flags: Int
) : LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val cat = items[index]
    // Keying by category id lets the drag state follow the category when the list order changes.
    scope.ReorderableItem(state, key = cat.id) { dragging ->
      ReorderableCategoryItem(cat, categories, onClick, onSelect, flags)(this, dragging)
    }
  }
}
