package category.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import menu3.Category

class CategoryItemsRenderer(
  private val items: List<Category>,
  private val selected: List<Category>,
  private val onClick: (Category) -> Unit,
  private val onSelect: (Category, Boolean) -> Unit,
  private val flags: Int
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val cat = items[index]
    // Checked state is list membership, so it follows Category equality; isReorderable stays
    // false, so the edit button shows.
    CategoryItem(category = cat, isChecked = selected.contains(cat), onClick = onClick, onCheckedChange = onSelect)
  }
}
