/*
 * Drives the ripple ring's alpha, outward offset and stroke scale, held as public fields that
 * RippleReticle reads while drawing. Four float animators write those fields through
 * ReticleAnimationListener. All five animators play in one AnimatorSet, and its
 * CancelAwareListener restarts the set after each end unless it was canceled.
 */
package app.barcode.reticle;

import android.animation.AnimatorSet;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;

import com.zaldavan.android.widget.barcode.BarcodeOverlay;

public final class ReticleAnimation implements Animatable {
    public final AnimatorSet animatorSet;
    public float alpha = 0.0f;
    public float ringOffset = 0.0f;
    public float strokeScale = 1.0f;

    public ReticleAnimation(BarcodeOverlay barcodeOverlay) {
        // One cycle lasts 2500 ms. Fade-in runs 0–333 ms, ring expand and stroke shrink run
        // 333–1166 ms, fade-out runs 667–1167 ms, and the idle pause lasts until 1167 + 1333 =
        // 2500 ms.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(333);
        fadeIn.addUpdateListener(new ReticleAnimationListener(this, barcodeOverlay, 0));
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500);
        fadeOut.setStartDelay(667);
        fadeOut.addUpdateListener(new ReticleAnimationListener(this, barcodeOverlay, 1));
        ValueAnimator rippleExpand = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(833);
        rippleExpand.setStartDelay(333);
        rippleExpand.setInterpolator(new FastOutSlowInInterpolator());
        rippleExpand.addUpdateListener(new ReticleAnimationListener(this, barcodeOverlay, 2));
        ValueAnimator strokeShrink = ValueAnimator.ofFloat(1.0f, 0.5f).setDuration(833);
        strokeShrink.setStartDelay(333);
        strokeShrink.setInterpolator(new FastOutSlowInInterpolator());
        strokeShrink.addUpdateListener(new ReticleAnimationListener(this, barcodeOverlay, 3));
        // Idle animator that stretches the cycle before the set repeats.
        ValueAnimator pause = ValueAnimator.ofInt(0, 0).setDuration(1333);
        pause.setStartDelay(1167);
        AnimatorSet set = new AnimatorSet();
        this.animatorSet = set;
        set.addListener(new CancelAwareListener());
        set.playTogether(fadeIn, fadeOut, rippleExpand, strokeShrink, pause);
    }

    @Override
    public final boolean isRunning() {
        return this.animatorSet.isRunning();
    }

    @Override
    public final void start() {
        AnimatorSet set = this.animatorSet;
        // The guard keeps a second start from restarting the set mid-cycle.
        if (!set.isRunning()) {
            set.start();
        }
    }

    @Override
    public final void stop() {
        // The fields go back to their initial values, so a draw after stopping shows a transparent
        // ring at the reticle's own size.
        this.animatorSet.cancel();
        this.alpha = 0.0f;
        this.ringOffset = 0.0f;
        this.strokeScale = 1.0f;
    }
}
