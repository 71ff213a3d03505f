/*
 * Draws one category as a reorderable, checkable CategoryItem, animating its elevation toward a
 * dragged height while dragging and back to zero afterward.
 */
package category.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.theme.Elevations
import menu3.MenuCategory

class ReorderableCategoryItem(
  private val category: MenuCategory,
  private val categories: List<MenuCategory>,
  private val onClick: (MenuCategory) -> Unit,
  private val onSelectChange: (MenuCategory, Boolean) -> Unit,
  private val flags: Int
) : BoxScope.(Boolean) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope, dragging: Boolean) {
    // Lifts the item with a shadow while it is being dragged.
    val elevation = animateDpAsState(if (dragging) Elevations.dragged else 0.dp)
    // isChecked is recomputed from whether categories contains this category, using equality, so
    // the check changes only after the caller updates that list in response to onSelectChange.
    CategoryItem(
      category = category,
      modifier = Modifier.shadow(elevation.value).background(MaterialTheme.colors.surface),
      isReorderable = true,
      isChecked = categories.contains(category),
      onClick = onClick,
      onCheckedChange = onSelectChange
    )
  }
}
