/*
 * Drives a fast scroller from touches on its handle. Down and move events (actions 0 and 2) turn
 * the touch point into a fraction of the track and push it to the scroller. Up (action 1) ends the
 * drag and restarts the track's animation. Other actions are not consumed.
 */
package app.scroll;

import android.view.MotionEvent;
import android.view.View;

import app.scroll.track.ScrollTrackHolder;
import app.scroll.track.ScrollTrackState;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class FastScrollerTouchListener
        implements View.OnTouchListener {
    public final FastScroller scroller;

    public FastScrollerTouchListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        FastScroller fastScroller = this.scroller;
        // Asked on every event so parent views do not intercept the gesture.
        fastScroller.requestDisallowInterceptTouchEvent(true);
        if (event.getAction() != 0 && event.getAction() != 2) {
            if (event.getAction() == 1) {
                fastScroller.l = false;
                if (fastScroller.n != null) {
                    ScrollTrackHolder holder = fastScroller.m;
                    if (holder.getTrack() != null) {
                        ScrollTrackState state = (ScrollTrackState) holder.getTrack().state;
                        state.reset();
                        state.animator.start();
                    }
                }
                return true;
            }
            return false;
        }
        if (fastScroller.n != null
                && event.getAction() == MotionEvent.ACTION_DOWN) {
            ScrollTrackHolder holder = fastScroller.m;
            if (holder.getTrack() != null) {
                holder.getTrack().onTouchDown();
            }
        }
        fastScroller.l = true;
        float offset;
        int size;
        int handleSize;
        if (fastScroller.c()) {
            float rawY = event.getRawY();
            View handle = fastScroller.d;
            int[] location = {0, (int) handle.getY()};
            ((View) handle.getParent()).getLocationInWindow(location);
            offset = rawY - location[1];
            size = fastScroller.getHeight();
            handleSize = fastScroller.d.getHeight();
        } else {
            float rawX = event.getRawX();
            View handle = fastScroller.d;
            int[] location = {(int) handle.getX(), 0};
            ((View) handle.getParent()).getLocationInWindow(location);
            offset = rawX - location[0];
            size = fastScroller.getWidth();
            handleSize = fastScroller.d.getWidth();
        }
        // This is the fraction of the travel left after the handle's own size. Example: height
        // 1000, handle 100 and a touch 450 px below the parent's top give 450 / 900 = 0.5; this
        // method does not clamp it.
        float position = offset / (size - handleSize);
        fastScroller.setScrollerPosition(position);
        FastScroller.a(fastScroller, position);
        return true;
    }
}
