/*
 * Exposes native methods to JavaScript in a WebView and turns page requests into events on relays
 * that other code subscribes to: title changes, hidden controls, image downloads, native module
 * URIs and payments. Other calls answer synchronously, such as analytics, user and facility ids
 * and notification permission. The auth token is only returned when the WebView's current page is
 * under a registrable domain listed in allowedOrigins. getUserToken reads the URL on the main
 * thread while the JavaScript thread blocks on it, and getVasStoreId can block on linkStore.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import app.analytics.setup.AnalyticsTracker
import app.facility.VasStoreRepository
import app.model3.ValueAddedServiceType
import com.zaldavan.otter.mobile.network.model.OrderProviderPayload
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.common.net.InternetDomainName
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import organization2.OrganizationRepository
import android.text.TextUtils
import timber.log.Timber
import java.net.URL

class JsBridge(
  private val accountManager: auth.UserAccountManager,
  private val facilityProvider: OrganizationRepository,
  private val entitlementRepository: VasStoreRepository,
  private val analytics: AnalyticsTracker,
  private val gson: Gson,
  private val context: Context,
  private val allowedOrigins: List<String>,
) {
  /**
   * PublishRelay keeps nothing, so a page event sent while no one is subscribed is lost.
   */
  val titleSubject = com.jakewharton.rxrelay3.PublishRelay.create<String>()
  val imageDownloadSubject = com.jakewharton.rxrelay3.PublishRelay.create<DownloadImageRequest>()
  val paymentSubject = com.jakewharton.rxrelay3.PublishRelay.create<LaunchPaymentRequest>()
  val nativeModuleSubject = com.jakewharton.rxrelay3.PublishRelay.create<Uri>()
  val controlsSubject = com.jakewharton.rxrelay3.PublishRelay.create<HideWebViewControlRequest>()

  /**
   * Must be set by the owner; while null, getUserToken always returns an empty string.
   */
  var webView: WebView? = null

  // region Analytics methods
  @JavascriptInterface
  fun analyticsTrack(event: String) {
    analyticsTrack(event, null)
  }

  @JavascriptInterface
  fun analyticsTrack(event: String, params: Array<String>?) {
    if (params == null || params.isEmpty()) {
      analytics.trackEvent(event)
    } else {
      // Params are read as key, value, key, value, ...
      val eventParams = mutableMapOf<String, String>()
      params.forEachIndexed { index, param ->
        if (index % 2 == 0 && params.size > index + 1) {
          eventParams[param] = params[index + 1]
        }
      }
      analytics.trackEventWithProperties(event, eventParams)
    }
  }

  // endregion

  // region Authentication via token for requested host

  @JavascriptInterface
  fun getUserToken(): String {
    val requestedOrigin =
      Single
        .just(Unit)
        .observeOn(AndroidSchedulers.mainThread())
        .map { webView?.url?.let { InternetDomainName.from(URL(it).host).topPrivateDomain().toString() } ?: "" }
        .onErrorReturn { "" }
        .blockingGet()
    // Exact string match, so a subdomain entry in allowedOrigins never matches the reduced domain.
    if (!allowedOrigins.contains(requestedOrigin)) return ""
    return accountManager.currentUser?.authToken ?: ""
  }

  @JavascriptInterface
  fun getUserId(): String {
    return accountManager.currentUser?.userUuid ?: ""
  }

  // endregion

  @JavascriptInterface
  fun getNotificationPermission(): Boolean {
    val notificationManager = NotificationManagerCompat.from(context)
    if (notificationManager.areNotificationsEnabled()) {
      // A blocked channel counts as missing permission.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On O and later, one channel with IMPORTANCE_NONE makes the result false; with no
        // channels at all it is true.
        notificationManager.notificationChannels.firstOrNull {
          it.importance == NotificationManager.IMPORTANCE_NONE
        } == null
      } else {
        true
      }
    } else {
      return false
    }
  }

  // region Utils method
  @JavascriptInterface
  fun getFacilityId(): String {
    return facilityProvider.getSelectedFacilityId() ?: ""
  }

  /**
   * get the store ID from the selected facility
   * If the store id is not linked, do the link with current org + facility
   */
  @JavascriptInterface
  fun getVasStoreId(): String {
    val vasStoreId = entitlementRepository.savedStoreId()
    // TextUtils.isEmpty treats null and "" alike, so both trigger the linking path.
    if (TextUtils.isEmpty(vasStoreId)) {
      // With no selected facility, the empty saved value is returned unchanged.
      val facility = facilityProvider.getSelectedFacility() ?: return vasStoreId
      val userOrganizationId =
        facilityProvider.getUserOrganizationId().let { if (TextUtils.isEmpty(it)) facility.organizationId else it }
      val linkResult =
        entitlementRepository
          .linkStore(facility.facilityId, userOrganizationId, ValueAddedServiceType.VAS_XCD)
          .blockingGet()
      // A failed link yields the original empty saved value.
      return linkResult.getOrDefault(vasStoreId)
    }
    return vasStoreId
  }

  @JavascriptInterface
  fun changeWebViewTitle(title: String) {
    titleSubject.accept(title)
  }

  @JavascriptInterface
  fun hideWebViewControl(controls: Array<String>) {
    controlsSubject.accept(HideWebViewControlRequest(controls))
  }

  @JavascriptInterface
  fun downloadImageFromUrl(url: String) {
    // URL and base64 downloads share one relay and are told apart only by the request type, which
    // ImageDownloadAction switches on.
    imageDownloadSubject.accept(DownloadImageRequest(url, ImageRequestType.URL))
  }

  @JavascriptInterface
  fun downloadBase64Image(data: String) {
    imageDownloadSubject.accept(DownloadImageRequest(data, ImageRequestType.BASE64))
  }

  @JavascriptInterface
  fun invokeNativeModule(uri: String) {
    // Uri.parse does no validation, so any string reaches subscribers as a Uri.
    nativeModuleSubject.accept(Uri.parse(uri))
  }

  @JavascriptInterface
  fun launchPayment(paymentMethodType: String, payload: String, isRecurring: Boolean) {
    // A payload holding an appPayRequest is replaced by that request serialized as JSON.
    val processedPayload: String =
      if (payload.contains("appPayRequest", false)) {
        val request =
          try {
            // Only malformed JSON is caught here; on that failure the raw payload is passed on
            // unchanged.
            gson.fromJson(payload, OrderProviderPayload::class.java).appPayRequest() as Map<String, String>
          } catch (e: JsonSyntaxException) {
            Timber.tag("JsBridge").d("Failed to parse the payment payload ${e.message}")
            null
          }
        request?.let { gson.toJson(it) } ?: payload
      } else {
        payload
      }
    this.paymentSubject.accept(
      LaunchPaymentRequest(
        paymentMethodType = paymentMethodType,
        payload = processedPayload,
        isRecurring = isRecurring,
      ),
    )
  }
  // endregion

  data class LaunchPaymentRequest(val paymentMethodType: String, val payload: String, val isRecurring: Boolean)

  enum class ImageRequestType {
    URL,
    BASE64,
  }

  /**
   * data is either an image URL or a data URI, depending on requestType.
   */
  data class DownloadImageRequest(val data: String, val requestType: ImageRequestType)

  data class HideWebViewControlRequest(val controls: Array<String>)
}
