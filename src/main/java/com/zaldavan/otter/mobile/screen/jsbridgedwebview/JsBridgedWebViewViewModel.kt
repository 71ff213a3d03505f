/*
 * Holds the URL and layout flags for a JS-bridged WebView screen, read from fragment arguments. It
 * reports open, close and background events to the tracking repository only when the URL carries a
 * trace_id query parameter. bindArguments must have run with non-null arguments while visible
 * before url is read. Otherwise the close branch of handleWebViewEvent touches an uninitialized
 * lateinit and throws.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.analytics.setup.AnalyticsTracker
import app.config.AppInfo
import app.customerservice.CustomerServiceLauncher
import app.jsbridge.PageEvent
import app.jsbridge.presenter.JsBridgedWebViewFragmentArgs
import app.jsbridge2.JsBridgeEvent
import app.jsbridge2.JsBridgedWebViewUiState
import app.network2.ApiClientRouter
import app.network2.TopDomainResolver
import auth.UserAccountManager
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import belnovel.ConfigStore
import tracking.TrackingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Optional

class JsBridgedWebViewViewModel(
  val context: Context,
  val jsBridgeWhiteList: List<String>,
  val jsBridge: JsBridge,
  val cssAccountManger: UserAccountManager,
  val appPropertiesManager: AppInfo,
  val customerSupportUtils: CustomerServiceLauncher,
  private val analytics: AnalyticsTracker,
  val belnoVel: ConfigStore,
  val apiClientManager: ApiClientRouter,
  val phoneNumberUtil: io.michaelrocks.libphonenumber.android.PhoneNumberUtil,
  val simCardRepository: Optional<CloudPrintRepository>,
  val topDomainProvider: TopDomainResolver,
  val trackingRepository: TrackingRepository,
) : LifecycleViewModel() {
  data class WebViewState(val url: String, val pageState: PageEvent)

  /**
   * Set only by bindArguments; it stays uninitialized when arguments are null or the screen is not
   * visible.
   */
  lateinit var url: String
    private set
  var savedArgs: Bundle? = null
  var isVisible: Boolean = true
  var hasNavigationBar: Boolean = true

  /**
   * BehaviorRelay replays the latest WebViewState to each new subscriber.
   */
  val stateSubject = com.jakewharton.rxrelay3.BehaviorRelay.create<WebViewState>()

  init {
    MutableStateFlow(JsBridgedWebViewUiState())
  }

  val accountState = cssAccountManger.observeUserState()

  override fun bindArguments(args: Bundle?, isVisible: Boolean) {
    this.isVisible = isVisible
    if (args == null || !isVisible) {
      return
    }
    val bundleArgs = JsBridgedWebViewFragmentArgs.fromBundle(args)
    url = bundleArgs.url
    hasNavigationBar = bundleArgs.hasNavigationBar
    // Uri.parse itself does not reject bad strings; the catch covers failures while reading the
    // query.
    try {
      val uri = Uri.parse(url)
      val traceID = uri.getQueryParameter("trace_id")
      if (traceID != null) {
        // Runs in viewModelScope, so an unfinished track call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
          trackingRepository.track("open_web_view", mapOf("trace_id" to traceID, "url" to url))
        }
      }
    } catch (e: Exception) {
      // A URL that can't be parsed is not tracked.
    }
  }

  fun handleWebViewEvent(event: JsBridgeEvent) {
    when (event) {
      // A close event is both recorded in analytics and sent to the tracking repository; a
      // background event is only tracked.
      JsBridgeEvent.Ack2 -> {
        analytics.recordEvent(
          "web_view_closed",
          mapOf("current_url" to url),
        )
        trackEvent(eventName = "web_view_closed")
      }
      JsBridgeEvent.Nack -> trackEvent(eventName = "page_enter_background")
      else -> {}
    }
  }

  private fun trackEvent(eventName: String) {
    // runCatching also catches reading url before it is set, which makes trackEvent a no-op.
    val uri = runCatching { url.toUri() }.getOrNull()
    val traceID = uri?.getQueryParameter("trace_id") ?: return
    val props = mutableMapOf("trace_id" to traceID, "current_url" to url)
    // For "...?trace_id=t1&ncEvent=e" the props are trace_id=t1, current_url=the full url and
    // ncEvent=e.
    uri.getQueryParameter("ncEvent")?.let { props["ncEvent"] = it }
    viewModelScope.launch {
      trackingRepository.track(eventName, props)
    }
  }
}
