/*
 * Captures a category list's inputs and exposes them as a (Composer?, Int) -> Unit function.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menu3.Category

// Re-runs CategoryListSwitch with the captured arguments.
class CategoryListRenderer(
  private val enabled: Boolean,
  private val categories: List<Category>,
  private val selectedCategories: List<Category>,
  private val modifier: Modifier,
  private val onClick: (Category) -> Unit,
  private val onSelect: (Category, Boolean) -> Unit,
  private val onMove: (Int, Int) -> Unit,
  private val onMoveEnd: (Int, Int) -> Unit,
  private val changed: Int,
  private val defaults: Int
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
  @Composable
  override fun invoke(composer: androidx.compose.runtime.Composer?, changedState: Int) {
    // Each call passes the enabled flag, both category lists, the modifier and all four callbacks
    // to CategoryListSwitch, in that order.
    CategoryListSwitch(enabled, categories, selectedCategories, modifier, onClick, onSelect, onMove, onMoveEnd)
  }
}
