/*
 * Contract for showing and dismissing alert notifications on a comms channel, with click intents
 * built from URLs.
 */
package alerts

import android.content.Intent
import app.model3.CommsChannel
import meta.Marker

interface AlertHandler {
    val channel: CommsChannel
    fun createIntent(url: String): Intent
    @Marker
    fun show(alert: Alert)
    fun dismiss()
    fun notificationIdFor(alert: Alert): Int
}
