package vu

import android.graphics.drawable.Drawable

/** A scrim drawable that an animation fades in 0..255 steps, with the fraction it reached (kind 2). */
class ScrimTarget(val view: Drawable) {
    var progress = 0f
}
