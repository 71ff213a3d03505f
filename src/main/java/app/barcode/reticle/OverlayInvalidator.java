/*
 * Update listener that asks the overlay to redraw on animation frames. TraceReticle attaches it to
 * its trace animator, which runs from 0 to 1.1.
 */
package app.barcode.reticle;

import android.animation.ValueAnimator;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

public final class OverlayInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final BarcodeOverlay overlay;

    public OverlayInvalidator(BarcodeOverlay barcodeOverlay) {
        this.overlay = barcodeOverlay;
    }

    // Redraws only while the animated value is below its end value.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The frame where the value equals 1.1 triggers no redraw.
        if (Float.compare((Float) valueAnimator.getAnimatedValue(), 1.1f) < 0) {
            this.overlay.invalidate();
        }
    }
}
