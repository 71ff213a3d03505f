/*
 * A WebView that acts as a nested scrolling child, so an enclosing nested scrolling parent can
 * share in its vertical scrolling. A press starts a vertical nested scroll, each move is offered
 * to the parent before and after the page's own scroll, and release or cancel ends it. Every
 * nested call goes through one shared helper. The keyboard is also kept out of full-screen mode.
 */
package com.zaldavan.internal.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public final class CSSWebView extends WebView implements NestedScrollingChild {
    /**
     * Holds the nested scrolling state, including the current parent, and every nested method here
     * routes through it.
     */
    public final NestedScrollingChildHelper nestedScrollingChildHelper = new NestedScrollingChildHelper(this);
    public final int[] scrollConsumed = new int[2];
    public final int[] scrollOffset = new int[2];
    public int lastTouchY;
    /**
     * Running vertical shift added to touch events as the parent moves this view within the
     * window. It is reset on each press.
     */
    public int nestedYOffset;

    public CSSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.nestedScrollingChildHelper.hasNestedScrollingParent(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.nestedScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override // android.webkit.WebView
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Stops the keyboard from taking over the screen with its full-screen editing mode, so the
        // page stays visible while typing.
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return super.onCreateInputConnection(outAttrs);
    }

    @Override // android.webkit.WebView
    public final boolean onTouchEvent(MotionEvent event) {
        // Works on a copy, so shifting its location leaves the caller's event untouched. The copy
        // is recycled on every path.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int action = trackedEvent.getActionMasked();
        if (action == 0) {
            this.nestedYOffset = 0;
        }
        int eventY = (int) event.getY();
        trackedEvent.offsetLocation(0.0f, this.nestedYOffset);
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Positive when the finger moves up. For example, a last position of 500 and a
                    // current one of 480 give 20 pixels of downward content scroll.
                    int deltaY = this.lastTouchY - eventY;
                    // The parent's consumed amounts land in scrollOffset and the window shift
                    // lands in scrollConsumed, and the next lines read them that way.
                    if (dispatchNestedPreScroll(0, deltaY, this.scrollOffset, this.scrollConsumed)) {
                        deltaY -= this.scrollOffset[1];
                        trackedEvent.offsetLocation(0.0f, this.scrollConsumed[1]);
                        this.nestedYOffset += this.scrollConsumed[1];
                    }
                    this.lastTouchY = eventY - this.scrollConsumed[1];
                    int oldY = getScrollY();
                    // Clamps only at the top. At scrollY 0, a delta of -30 gives dyConsumed 0, and
                    // all -30 is reported to the parent as unconsumed.
                    int newScrollY = Math.max(0, oldY + deltaY);
                    int dyConsumed = newScrollY - oldY;
                    if (dispatchNestedScroll(0, dyConsumed, 0, deltaY - dyConsumed, this.scrollConsumed)) {
                        this.lastTouchY -= this.scrollConsumed[1];
                        trackedEvent.offsetLocation(0.0f, this.scrollConsumed[1]);
                        this.nestedYOffset += this.scrollConsumed[1];
                    }
                    boolean superValue = super.onTouchEvent(trackedEvent);
                    trackedEvent.recycle();
                    return superValue;
                } else if (action != 3 && action != 5 && action != 6) {
                    trackedEvent.recycle();
                    return false;
                }
            }
            stopNestedScroll();
            boolean superValue = super.onTouchEvent(trackedEvent);
            trackedEvent.recycle();
            return superValue;
        }
        this.lastTouchY = eventY;
        // Axis value 2 is the vertical axis, and the helper call uses the touch scroll type.
        startNestedScroll(2);
        trackedEvent.recycle();
        // The press goes through unshifted, since the offset was just reset to zero.
        return super.onTouchEvent(event);
    }

    @Override // scrolling.NestedScrollingChild
    public void setNestedScrollingEnabled(boolean enabled) {
        this.nestedScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override // scrolling.NestedScrollingChild
    public final boolean startNestedScroll(int axes) {
        return this.nestedScrollingChildHelper.startNestedScroll(axes, 0);
    }

    @Override // scrolling.NestedScrollingChild
    public final void stopNestedScroll() {
        this.nestedScrollingChildHelper.stopNestedScroll(0);
    }
}
