package view

import android.view.View
import app.time.MillisTicker
import app.time.Ticker

/**
 * A [View.OnClickListener] that only allows a single click within a 500 millisecond
 * interval.
 */
class DebouncedClickListener(private val listener: (View) -> Unit) : View.OnClickListener {

    /** The clock instance used for ticks. */
    private val clock: Ticker = MillisTicker()

    /** The last time in milliseconds an item was clicked. */
    private var lastClickTime = 0L

    /**
     * Zero means no click yet, so the first click always passes. With a last click at 1000, a
     * click at 1400 is ignored.
     */
    override fun onClick(v: View) {
        // only allow a single click per 500 milliseconds
        if (clock.read() - lastClickTime >= 500L || lastClickTime == 0L) {
            lastClickTime = clock.read()
            listener(v)
        }
    }
}
