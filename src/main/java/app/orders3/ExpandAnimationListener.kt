/*
 * Animates a RefundExpansionView's height upward from targetHeight. The expanded height is the
 * bound container's bottom plus 10dp, measured on the first update and cached in the holder's
 * progress field, where zero means not yet measured. Each frame writes the interpolated height
 * into the view's layout params.
 */
package app.orders3

import android.animation.ValueAnimator
import android.util.TypedValue
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundExpansionView
import kotlin.math.abs

internal class ExpandAnimationListener(
  private val targetHeight: Int,
  private val expandedHeightCalculator: RefundExpansionView.ExpansionHolder,
  private val view: RefundExpansionView
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    with(expandedHeightCalculator) {
      val animatedValue = valueAnimator.animatedValue as Float
      // The expanded height is computed once and cached in progress.
      val orig = if (progress == 0) {
        (binding.container.bottom + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()).also { height ->
          if (progress == 0) {
            progress = height
          }
        }
      } else {
        progress
      }
      // Example: targetHeight 100, cached height 300 and animatedValue 0.5 give 100 + 0.5 × 200 =
      // 200, and the view reaches 300 at 1.0.
      val updatedHeight = (targetHeight + (animatedValue * abs(orig - targetHeight))).toInt()

      val layoutParams = view.layoutParams
      layoutParams.height = updatedHeight
      // Assigning the params back makes the view request a new layout; changing only the height
      // field would not.
      view.layoutParams = layoutParams
    }
  }
}
