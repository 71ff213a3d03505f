/*
 * Decides whether an incoming alert, from push (source 1) or polling (source 2), should be shown,
 * then posts it as a system notification and records the outcome. handleAlert first stores the
 * alert id with its timestamp in the alerts preferences, so a second delivery of the same id
 * through the other source is seen as a repeat. The same call prunes old entries and advances the
 * stored last alert time. Alerts that pass the repeat, age and user checks go to
 * showAlertNotification. Its tap intent carries alert_id and alert_title extras, which
 * handleClickIntent later reads to report the open.
 */
package alerts

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.valrerio.otter_merchant.R
import java.time.Instant
import kotlinx.coroutines.launch
import auth.UserAccountManager
import app.model3.CommsAppAlertStatus
import app.model3.CommsPushService
import androidx.core.app.NotificationCompat
import timber.log.Timber

class AlertNotifier constructor(private val context: Context,
                                private val alertsManager: AlertHandler,
                                private val alertsCache: AlertCache,
                                private val analytics: AlertsAnalytics,
                                private val notificationManager: NotificationManager,
                                private val accountManager: UserAccountManager) {


  /**
   * Outcome codes passed to trackAlertEvent are 1 for a repeat or too-old alert, 3 for an alert
   * addressed to another user, and 5 when showing it threw.
   */
  fun handleAlert(lifecycle: LifecycleOwner, alert: Alert, source: Int, type: ServiceApp2.PushService?) {
    val now = alertsCache.clock.instant()
    val lastAlertCheck = alertsCache.lastAlertTime.get()
    val cache = alertsCache.alertsPrefs
    val alertID = alert.id
    // A missing key reads as 0, so any stored nonzero timestamp marks the id as already seen.
    val isFound = cache.getLong(alertID, 0L) != 0L

    Timber.tag("AlertMessageHandler")
    Timber.d("Checking alert $alert: Found in cache = $isFound")
    // The id is stored before any check, so even an alert dropped below counts as seen for later
    // deliveries.
    cache
        .edit()
        .putLong(alertID, alert.timestamp.toEpochMilli())
        .apply()

    val stalenessThreshold = alertsCache.staleAfter
    val maxAge = alertsCache.maxCacheAge
    // Pruning runs at most once per staleAfter window, or on the first alert when no check time is
    // recorded yet; repeats never trigger it.
    val isCacheStale = lastAlertCheck == null || lastAlertCheck.isBefore(now.minus(stalenessThreshold))
    if (!isFound && isCacheStale) {
      Timber.tag("AlertMessageHandler")
      Timber.d("Evicting entries")
      val expireBefore = alertsCache.clock.instant().minus(maxAge)
      // Every value in this preferences file must be a Long timestamp, or the cast throws. With a
      // maxAge of 7 days, an entry stamped 8 days ago is removed.
      val keysToEvict = cache.all.filterValues { Instant.ofEpochMilli(it as Long).isBefore(expireBefore) }
      
      cache.edit().apply {
        keysToEvict.keys.forEach { remove(it) }
        apply()
      }

      alertsCache.lastAlertTime.set(now)
    }

    // Keeps the stored last-alert-time at the newest alert timestamp seen, even for alerts that
    // are dropped below.
    if (alert.timestamp.isAfter(alertsCache.loadLastAlertTime())) {
      Timber.tag("AlertMessageHandler")
      Timber.d("Update last alert to: ${alert.timestamp}")
      alertsCache.alertsSummaryPrefs
          .edit()
          .putLong("last-alert-time", alert.timestamp.toEpochMilli())
          .apply()
    }

    Timber.tag("AlertMessageHandler")
    Timber.d(
        "Ignoring alert ${alertID} because is found = $isFound, or ${alert.timestamp} is " +
            "older than ${now.minus(maxAge)}")

    // With a maxAge of 3 days, an alert stamped exactly 3 days before now fails isAfter and is
    // dropped, the same as a repeat.
    if (isFound || !alert.timestamp.isAfter(now.minus(maxAge))) {
      Timber.tag("AlertMessageHandler")
      Timber.d("Received repeated alert: $alertID")
      analytics.trackAlertEvent(alertID, 1, source, type)
      return
    }

    val loggedInUser = accountManager.currentUser?.userUuid
    // An alert without a userId is shown to anyone. One with a userId is withheld when it differs
    // from the current user, including when nobody is logged in.
    if (alert.userId != null && loggedInUser != alert.userId) {
      Timber.tag("AlertMessageHandler")
      Timber.d("Received an alert for a user that is not logged in: ${alert.userId}. Logged user is: " +
              loggedInUser)
      analytics.trackAlertEvent(alertID, 3, source, type)
    } else {
      try {
        showAlertNotification(alert, source)
        analytics.reportAlertToObservability(lifecycle.lifecycleScope, alertID, source, type, alert.title)
      } catch (e: Throwable) {
        var errorMsg = "${e::class.java.name}: ${e.message}"
        analytics.trackAlertEvent(alertID, 5, source, type, errorMsg)
      }
    }
  }

  fun showAlertNotification(
      alert: Alert,
      source: Int
  ) {
    Timber.tag("AlertMessageHandler")
    Timber.d("Showing alert ${alert.id}, title: ${alert.title}, source:" +
            " ${when (source) { 1 -> "PUSH"; 2 -> "POLLING"; else -> "null" }}")
    // The handler turns a click URL into an intent. Alerts without a URL, or whose URL yields no
    // intent, open the app's launcher activity.
    val childIntent: Intent? = alert.clickActionUrl?.let {
      alertsManager.createIntent(it)
    } ?: launchIntent

    childIntent?.putExtra("alert_id", alert.id)
    childIntent?.putExtra("alert_title", alert.title)

    var childPendingIntent = childIntent?.run {
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      // Using the id's hash as the request code keeps the pending intents of different alerts
      // apart. FLAG_UPDATE_CURRENT refreshes the extras when the same alert is shown again.
      PendingIntent.getActivity(context, alert.id.hashCode(), this,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    alertsManager.dismiss()
    val builder = NotificationCompat.Builder(context, "alerts").apply {
      setContentTitle(alert.title)
      setContentText(alert.body)
      setTicker(alert.title)
      alertsManager.show(alert)
      setSmallIcon(R.mipmap.ic_launcher)
      alertsManager.show(alert)
      setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
      setPriority(Notification.PRIORITY_HIGH)
      setOnlyAlertOnce(false)
      setAutoCancel(true)
      setColor(alertsManager.notificationIdFor(alert))
      setCategory(NotificationCompat.CATEGORY_MESSAGE)
      setContentIntent(childPendingIntent)
    }

    val notification = builder.build()
    // The alert id is the notification tag, used with a fixed id, so each alert gets its own entry
    // and reposting an id replaces it.
    notificationManager.notify(alert.id, 2001, notification)
  }

  /**
   * Null when the package has no launcher activity; alerts without a click intent then get no
   * content intent.
   */
  private val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)

  /** Handles the click on a push notification
   */
  fun handleClickIntent(it: Intent, lifecycleOwner: LifecycleOwner) {
    // The click-through URL is the intent's data URI, if any.
    val alertClickThroughURL = it.data?.toString()
    // Only intents carrying the alert_id extra, as set by showAlertNotification, are treated as
    // alert clicks; others are ignored.
    if (it.getStringExtra("alert_id") != null) {
      val scope = lifecycleOwner.lifecycleScope
      val alertId = it.getStringExtra("alert_id")
      val alertTitle = it.getStringExtra("alert_title")
      val push_service = it.getStringExtra("push_service")
      val pushService = push_service?.let<String, CommsPushService> { CommsPushService.fromRawValue(it) }
      // Missing values are sent as empty strings, so the event always has all three keys.
      analytics.analytics.track(
          "mobile_alert_clicked",
          buildMap<String, String> {
            put("alert_id", alertId ?: "")
            put("alert_title", alertTitle ?: "")
            put("alert_click_through_url", alertClickThroughURL ?: "")
          })
      if (alertId != null) {
        // The open report runs in the owner's lifecycle scope, so it is cancelled if that owner is
        // destroyed first.
        scope.launch {
          analytics.reportAlert(alertId, CommsAppAlertStatus.STATUS_OPENED, pushService)
        }
      }
    }
  }

}
