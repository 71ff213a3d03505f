/*
 * Animator update listener that applies the current animated Float to a target whose type depends
 * on kind: 0 fades a list of views, 1 rotates an ImageView, 2 drives a ScrimTarget, and any other
 * value fades a FadeTarget's view. The target must match its kind, or the cast throws
 * ClassCastException.
 */
package app.orders3

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import uv.FadeTarget
import vu.ScrimTarget

/**
 * Applies animation updates to [target]; [kind] selects how the target is updated.
 */
internal class AnimationUpdateListener(
  private val kind: Int,
  private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    when (kind) {
      0 -> {
        val fraction = animation.animatedValue as Float
        for (view in target as List<View>) {
          view.alpha = fraction
        }
      }
      // Rotation scales with the fraction: 0.5 turns the image 90 degrees, 1 turns it 180.
      1 -> {
        val fraction = animation.animatedValue as Float
        (target as ImageView).rotation = 180 * fraction
      }
      2 -> {
        with(target as ScrimTarget) {
          val fraction = animation.animatedValue as Float
          // This alpha is an Int, so the fraction is scaled to 0–255; for example, 0.5 gives
          // 127.5, truncated to 127.
          view.alpha = (255 * fraction).toInt()
          progress = fraction
        }
      }
      else -> {
        (target as FadeTarget).view.alpha = animation.animatedValue as Float
      }
    }
  }
}
