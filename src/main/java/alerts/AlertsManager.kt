package alerts

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model3.CommsChannel
import com.valrerio.otter_merchant.R

/**
 * The app's AlertHandler: alerts and notification-centre messages are asked for on the China app
 * channel; a click-action URL opens inside this app; alert notifications go to the "alerts"
 * notification channel.
 */
class AlertsManager(private val context: Context, private val notificationManager: NotificationManager) : AlertHandler {

    override val channel: CommsChannel = CommsChannel.CHANNEL_APP_OTTER_CN

    override fun createIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)

    /** Makes sure the "alerts" notification channel the alert is posted to exists. */
    override fun show(alert: Alert) {
        if (notificationManager.getNotificationChannel("alerts") == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel("alerts", "提醒", NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    /** Clears an untagged notification left under the alerts' shared id. */
    override fun dismiss() = notificationManager.cancel(2001)

    /** AlertNotifier sets this as the notification's colour: the app's primary colour. */
    override fun notificationIdFor(alert: Alert): Int = context.getColor(R.color.colorPrimary)
}
