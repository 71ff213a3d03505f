package ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrerio.otter_merchant.R

/** Spaces the rows of a vertical list apart: each row after the first gets one margin above it. */
class SpacingDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.getChildAdapterPosition(view) > 0) {
      outRect.top = parent.resources.getDimensionPixelSize(R.dimen.margin_1x)
    }
  }
}
