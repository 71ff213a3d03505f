/*
 * Copies one animator's current float into a field of ReticleAnimation, chosen by mode, then
 * schedules an overlay redraw so the new value gets drawn.
 */
package app.barcode.reticle;

import android.animation.ValueAnimator;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

public final class ReticleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ReticleAnimation animation;
    public final BarcodeOverlay overlay;

    public ReticleAnimationListener(ReticleAnimation reticleAnimation, BarcodeOverlay barcodeOverlay, int mode) {
        this.mode = mode;
        this.animation = reticleAnimation;
        this.overlay = barcodeOverlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ReticleAnimation target = this.animation;
        // Modes 0 and 1 both set alpha, mode 2 sets ringOffset, and any other value sets
        // strokeScale. The Float cast needs a float animator; the integer pause animator has no
        // listener attached.
        switch (this.mode) {
            case 0:
                target.alpha = (Float) valueAnimator.getAnimatedValue();
                // postInvalidate may be called from any thread.
                this.overlay.postInvalidate();
                return;
            case 1:
                target.alpha = (Float) valueAnimator.getAnimatedValue();
                this.overlay.postInvalidate();
                return;
            case 2:
                target.ringOffset = (Float) valueAnimator.getAnimatedValue();
                this.overlay.postInvalidate();
                return;
            default:
                target.strokeScale = (Float) valueAnimator.getAnimatedValue();
                this.overlay.postInvalidate();
                return;
        }
    }
}
