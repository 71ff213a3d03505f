package category.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import menu3.MenuCategory

class CategoryItemsRenderer(
  private val items: List<MenuCategory>,
  private val selected: List<MenuCategory>,
  private val onClick: (MenuCategory) -> Unit,
  private val onSelect: (MenuCategory, Boolean) -> Unit,
  private val flags: Int
) : LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val cat = items[index]
    // Checked state is list membership, so it follows MenuCategory equality; isReorderable stays
    // false, so the edit button shows.
    CategoryItem(category = cat, isChecked = selected.contains(cat), onClick = onClick, onCheckedChange = onSelect)
  }
}
