/*
 * Makes an animator loop by restarting it from onAnimationEnd. Android also calls onAnimationEnd
 * after a cancel, and the flag keeps that call from restarting it.
 */
package app.barcode.reticle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Restarts the animation whenever it ends, unless it was canceled.
public final class CancelAwareListener extends AnimatorListenerAdapter {
    public boolean canceled = false;

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            animator.start();
        }
    }
}
