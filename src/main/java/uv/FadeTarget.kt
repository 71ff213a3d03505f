package uv

import android.view.View

/** A view that an animation fades (the refund animations' listener, kind 3). */
class FadeTarget(val view: View)
