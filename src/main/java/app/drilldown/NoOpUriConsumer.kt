/*
 * Stateless Uri callback that ignores its argument; a default handler.
 */
package app.drilldown

import android.net.Uri

object NoOpUriConsumer : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // No-op
    }
}
