package app.lifecycle

import android.os.Handler
import android.os.Looper

/**
 * Handler utilities related to main thread posting.
 */
object HandlerSupport {

    /**
     * A handler bound to the main looper, created on first use.
     */
    val mainHandler: Handler by lazy {
        // Always bound to the main looper, whichever thread first reads it.
        Handler(Looper.getMainLooper())
    }
}
