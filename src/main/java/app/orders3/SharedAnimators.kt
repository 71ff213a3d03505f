/*
 * Holds a single AnimatorSet shared process-wide through this singleton object.
 */
package app.orders3

import android.animation.AnimatorSet

internal object SharedAnimators {

  val animatorSet = AnimatorSet()
}
