/*
 * Hosts the app's navigation graph and sends each incoming intent to tracking, alert handling or
 * navigation. onCreate sets up the NavController, which onNewIntent later relies on. Account
 * listening and handling of otter-scheme deep links at launch run only after the privacy policy
 * flag has been stored as true. onNewIntent goes through these steps in order: push-extra
 * tracking, deep-link launch tracking, alert click handling, then three ways of navigating. If any
 * of those navigates, it returns early, so the payment-result and SDK-login actions are reached
 * only when no navigation happened.
 */
package com.zaldavan.otter.mobile.activity

import alerts.AlertNotifier
import app.analytics.setup.AnalyticsTracker
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import auth.UserAccountManager
import cn.jpush.android.api.JPushInterface
import com.zaldavan.android.activity.TaskRunner
import com.zaldavan.android.internal.messaging.MessagingManager
import com.valrerio.otter_merchant.R
import com.valrerio.otter_merchant.databinding.ActivityMainBinding
import app.injection.DeeplinkLoginCheck
import app.injection.MainActivityBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import printer.resettracking.ResetStatusTracker
import app.push.JPushExtras
import timber.log.Timber
import tracking.TrackingRepository
import java.time.Instant

class MainActivity : MainActivityBase() {

  @Inject lateinit var analyticsNavigationListener: NavController.OnDestinationChangedListener
  @Inject lateinit var taskRunner: TaskRunner
  @Inject lateinit var paymentSDKCallbackResult: ResetStatusTracker
  @Inject lateinit var messagingManager: MessagingManager
  @Inject lateinit var alertsProcessor: AlertNotifier
  @Inject lateinit var analytics: AnalyticsTracker
  @Inject lateinit var accountManager: UserAccountManager
  @Inject lateinit var sharedPreferences: SharedPreferences
  @Inject lateinit var trackingRepository: TrackingRepository

  /**
   * Assigned in onCreate; onNewIntent reads it unguarded, so it must stay initialised before any
   * intent is handled.
   */
  lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    taskRunner.attach(this)
    val binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val intent = getIntent()
    if (intent.action == Intent.ACTION_VIEW) {
      val dataContainingOtter = intent.dataString?.contains("otter") ?: false
      // fresh launch: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_TASK_ON_HOME
      val isACleanLaunchOfActivity =
          intent.flags ==
              Intent.FLAG_ACTIVITY_NEW_TASK or
                  Intent.FLAG_ACTIVITY_CLEAR_TASK or
                  Intent.FLAG_ACTIVITY_TASK_ON_HOME
      if (dataContainingOtter && isACleanLaunchOfActivity) {
        lifecycleScope.launch { trackingRepository.track("deeplink_launch", emptyMap()) }
      }
    }

    // checkNotNull throws if the layout has no nav_host_fragment, and the cast throws if that
    // fragment is not a NavHostFragment.
    val navHostFragment =
        checkNotNull(supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
            as NavHostFragment
    navController = navHostFragment.navController
    navController.addOnDestinationChangedListener(analyticsNavigationListener)

    // Defaults to false, so until acceptance is saved, neither account listening nor the launch
    // deep link below runs.
    val isPrivacyPolicyAccepted = sharedPreferences.getBoolean("privacy_policy_accepted", false)

    if (isPrivacyPolicyAccepted) {
      val intentInsideOnCreate = getIntent()
      accountManager.startListening()
      val data = intentInsideOnCreate.data
      if (data?.scheme == "otter") {
        Timber.tag("MainActivity").d("Check account status for otter deep link at onCreate: %s", intentInsideOnCreate)
        // Both coroutines are launched separately, so the navigation below does not wait for this
        // login check to finish.
        lifecycleScope.launch { DeeplinkLoginCheck(this@MainActivity, intentInsideOnCreate)() }
        lifecycleScope.launch(Dispatchers.Main) {
          navController.handleDeepLink(intentInsideOnCreate)
        }
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    val data = intent.getData()
    val extra = intent.getExtras()
    // Only intents carrying JMessageExtra get notification-click tracking; others skip straight to
    // the deep-link checks.
    if (extra != null && extra.containsKey("JMessageExtra")) {
      val content = "${intent.getData()}"
      analytics.recordEvent("notification_clicked", mapOf("content" to content))
      val extraString = extra.getString("JMessageExtra") ?: ""
      // optString returns an empty string for a missing key, so clickActionUrl is null only when
      // n_extras or payload is absent. The result is therefore null mainly when there are no
      // tracking parameters or when parsing throws.
      val result: JPushExtras? =
          try {
            val trackingParametersMap = mutableMapOf<String, String>()
            val json = JSONObject(extraString)
            val clickActionUrl =
                json
                    .optJSONObject("n_extras")
                    ?.optJSONObject("payload")
                    ?.optString("clickActionUrl")
            val trackingParametersJSON =
                json.optJSONObject("n_extras")?.optJSONObject("payload")
                    ?.optJSONObject("trackingParameters")
            trackingParametersJSON?.keys()?.forEach {
              val value = trackingParametersJSON.getString(it)
              trackingParametersMap.put(it, value)
            }
            if (clickActionUrl != null && trackingParametersMap.isNotEmpty())
                JPushExtras(clickActionUrl, trackingParametersMap)
            else null
          } catch (e: Exception) {
            null
          }
      // send action open for push notification
      if (result != null) {
        lifecycleScope.launch {
          // The click URL itself is used as the tracked event name, with the parsed parameters as
          // its properties.
          trackingRepository.track(result.clickActionUrl, result.trackingProperties)
        }
      }
    }

    if (intent.action == Intent.ACTION_VIEW) {
      val dataContainingOtter = intent.dataString?.contains("otter") ?: false
      // existing task: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_BROUGHT_TO_FRONT
      val isANotCleanLaunchOfActivity =
          intent.flags == Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
      if (dataContainingOtter && isANotCleanLaunchOfActivity) {
        lifecycleScope.launch { trackingRepository.track("deeplink_launch", emptyMap()) }
      }
    }

    alertsProcessor.handleClickIntent(intent, this)
    // Matches on host alone, whatever the scheme. The early return also skips the payment and SDK
    // action handling below.
    if (data != null && data.host == "backfromalipay") {
      navController.navigate(NavDeepLinkRequest(data, null, null))
      return
    } else if (navController.handleDeepLink(intent)) {
      Timber.tag("MainActivity").d("Executed deep link: %s", intent)
      return
    } else {
      // Asks each messaging state's service in list order and keeps the first non-null filtered
      // intent.
      val deepLinkFromMessage =
          messagingManager
              .states
              .stream()
              .map { state -> state.service.filterIntent(intent) }
              .filter { it != null }
              .findFirst()
              .orElse(null)
      // If nothing is filtered, or the filtered intent is not handled, control falls through to
      // the action checks below.
      if (deepLinkFromMessage != null && navController.handleDeepLink(deepLinkFromMessage)) {
        // The alert handler runs a second time, now with the filtered intent instead of the
        // original one.
        alertsProcessor.handleClickIntent(deepLinkFromMessage, this@MainActivity)
        Timber.tag("MainActivity").d("Executed deep link from push: %s", deepLinkFromMessage)
        return
      }
    }

    if (intent.action == "payment.result") {
      // A missing extra reads as false, so it is recorded as FAIL, keyed by the current epoch
      // second.
      val result = intent.getBooleanExtra("payment.result.key", false)
      paymentSDKCallbackResult.history.setValue(
          Instant.now().epochSecond,
          if (result) {
            ResetStatusTracker.ResetStatus.SUCCESS
          } else {
            ResetStatusTracker.ResetStatus.FAIL
          })
    } else if (intent.action == "sdk.to.app") {
      val dataDeepLink = intent.getStringExtra("deep.link.key")
      // Without a deep-link extra, neither the login events nor navigation happen.
      if (dataDeepLink != null) {
        // Missing UTM extras are sent as empty strings instead of being left out.
        val utmSource = intent.getStringExtra("utm.source.key") ?: ""
        val utmContent = intent.getStringExtra("utm.content.key") ?: ""
        val utmTerm = intent.getStringExtra("utm.term.key") ?: ""
        analytics.recordEvent(
            "user_log_on",
            mapOf("utm_source" to utmSource, "utm_content" to utmContent, "utm_term" to utmTerm))
        lifecycleScope.launch {
          trackingRepository.track("user_log_on", emptyMap())
        }
        val deeplinkUri = Uri.parse(dataDeepLink)
        // Navigating throws if no destination in the graph matches the parsed URI.
        navController.navigate(NavDeepLinkRequest(deeplinkUri, null, null))
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Clear the notification badge.
    JPushInterface.setBadgeNumber(applicationContext, 0)
  }

}
