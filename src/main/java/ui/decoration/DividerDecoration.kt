/*
 * Draws a one-pixel line in colour 0x1F000000, black at alpha 0x1F, under each row on screen but
 * the last, across the list's width inside its left and right padding.
 */
package ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A hairline between a list's rows (none after the last). */
class DividerDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000 }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // childCount - 1 leaves out the last attached child, not the adapter's last item; with
        // zero or one child the range is empty and nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The line runs from the child's bottom edge to one pixel below it, and onDraw paints
            // it before the rows themselves.
            canvas.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(), child.bottom + 1f, paint)
        }
    }
}
