/*
 * Logs each feed state's string form through Timber, setting the one-shot tag before every call.
 */
package app.ui.order

import app.state.FeedState
import timber.log.Timber

internal object TimberLogFunction : (FeedState) -> Unit {
    override fun invoke(state: FeedState) {
        Timber.tag("PelteDorView")
        Timber.a(state.toString())
    }
}
