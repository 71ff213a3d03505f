package app.barcode.reticle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Restarts the animation whenever it ends, unless it was canceled.
public final class CancelAwareListener extends AnimatorListenerAdapter {
    /**
     * Cleared whenever the animator starts, so a cancel only stops restarting until the next start.
     */
    public boolean canceled = false;

    @Override
    public final void onAnimationStart(Animator animator) {
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            // Android calls onAnimationEnd after onAnimationCancel too, which is why the flag is
            // checked here.
            animator.start();
        }
    }
}
