package alerts

import android.content.Intent
import app.model3.CommsChannel
import meta.Marker

/**
 * channel is nullable, so callers must handle handlers that have no CommsChannel.
 */
internal interface AlertHandler {
    val channel: CommsChannel?
    fun createIntent(url: String): Intent
    @Marker
    fun show(alert: Alert)
    fun dismiss()
    fun notificationIdFor(alert: Alert): Int
}
