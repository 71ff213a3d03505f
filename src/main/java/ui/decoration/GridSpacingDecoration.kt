/*
 * Adds spacing around each RecyclerView item, but only in a grid with more than one span. A grid
 * with a single span, or a layout that is not a grid, gets zero offsets on every side.
 */
package ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.otter_merchant.R

class GridSpacingDecoration(
  context: Context
) : RecyclerView.ItemDecoration() {

  private val spacing = context.resources.getDimensionPixelSize(R.dimen.margin_1x)

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Takes the span count, defaulting to 1 when the layout manager is not a GridLayoutManager.
    val itemCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
    val itemPosition = parent.getChildAdapterPosition(view)
    val spanSize = (parent.layoutManager as? GridLayoutManager)?.let { it.spanSizeLookup.getSpanSize(itemPosition) } ?: 1
    if (itemCount == 1) {
      outRect.top = 0
      outRect.left = 0
      outRect.right = 0
      outRect.bottom = 0
    } else {
      // Each side gets half the spacing, so two neighbouring items end up a full spacing apart.
      // Integer division means a 9 px dimension gives 4 px per side and 8 px gaps.
      val halfSpacing: Int = spacing / 2
      outRect.top = halfSpacing
      outRect.left = halfSpacing
      outRect.right = halfSpacing
      outRect.bottom = halfSpacing
    }
  }
}
