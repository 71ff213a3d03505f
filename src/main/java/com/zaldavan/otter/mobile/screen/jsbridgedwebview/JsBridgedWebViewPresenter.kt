/*
 * Runs a web-view screen whose page talks to the app through a JavaScript bridge. bind wires the
 * close and forward buttons and configures the WebView and its user agent. It exposes vm.jsBridge
 * to page scripts, installs the chrome and web clients, and loads vm.url, which is rewritten for
 * H5-capable builds. It then subscribes to the bridge's streams for opening windows, titles,
 * downloads, closing and navigation. The file-result flow uses a launcher registered in the
 * fragment's onCreate; handleActivityResult hands the result Uris to filePathCallback once and
 * then clears it.
 */
package com.zaldavan.otter.mobile.screen.jsbridgedwebview

import analytics.AnalyticsTracker

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.webkit.ValueCallback
import android.webkit.WebSettings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import appconfig.Capability

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.google.common.collect.ImmutableMap

import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.arch.ScreenScope
import com.valrerio.otter_merchant.R

import configkeys.ConfigProperty

import databinding.FragmentJsBridgedWebViewBinding

import domain.DomainName

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import jsbridge.JsBridgedWebChromeClient
import jsbridge.JsBridgedWebViewNavigator

import permissions.PermissionManager
import permissions.PermissionRationale
import permissions.PermissionRequest

import rxview.clicks

import urls.appendQueryParameters

import webclient.JsBridgedWebViewClient

class JsBridgedWebViewPresenter(
    val fragment: JsBridgedWebViewFragment,
    private val permissionManager: PermissionManager,
    private val navigator: JsBridgedWebViewNavigator,
    private val analyticsTracker: AnalyticsTracker
) : ScreenPresenter<JsBridgedWebViewViewModel, FragmentJsBridgedWebViewBinding>(fragment) {
  /**
   * Receives the picked Uris once: handleActivityResult delivers them and then sets this to null.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null
  /**
   * Sent as the only result when an OK result carries no data Uri.
   */
  var cameraImageUri: Uri? = null
  var activityLauncher: ActivityResultLauncher<Intent>? = null

  init {
    fragment.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onCreate(owner: LifecycleOwner) {
            // registerForActivityResult has to be called before the fragment is started, so
            // onCreate is where it happens; onDestroy drops the reference.
            activityLauncher =
                fragment.registerForActivityResult(
                    StartActivityForResult(), ::handleActivityResult)
          }
          override fun onDestroy(owner: LifecycleOwner) {
            activityLauncher = null
          }
        })
  }

  override fun bind(
      vm: JsBridgedWebViewViewModel,
      binding: FragmentJsBridgedWebViewBinding,
      scope: ScreenScope,
  ) {
    // region Clicks
    binding.ibClose
        .clicks()
        .to(scope.autoDisposable())
        .subscribe { navigator.close() }
    binding.ivForward
        .clicks()
        .to(scope.autoDisposable())
        .subscribe {
          if (binding.webContainer.canGoForward()) binding.webContainer.goForward()
        }
    // endregion

    // region WebView setup
    val webView = binding.webContainer
    val onTitleReceived = { title: String? -> binding.title.text = title }
    webView.webChromeClient = JsBridgedWebChromeClient(onTitleReceived, this, scope)
    val root = binding.root
    val openIntent = { intent: Intent -> fragment.startActivity(intent) }
    val settings = webView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.setSupportZoom(false)
    settings.allowFileAccess = true
    settings.allowContentAccess = true
    // Together with the next setting, this lets window.open calls from the page reach the chrome
    // client.
    settings.setSupportMultipleWindows(true)
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.mediaPlaybackRequiresUserGesture = false
    // For example, the default agent followed by " OtterApp/Android/5.2.0" when versionName is
    // 5.2.0.
    settings.userAgentString =
        WebSettings.getDefaultUserAgent(webView.context) +
            " OtterApp/Android/" +
            vm.appInfo.versionName
    val jsBridge = vm.jsBridge
    // Page scripts reach the bridge as window.Android; only its @JavascriptInterface methods are
    // callable.
    webView.addJavascriptInterface(jsBridge, "Android")
    webView.webViewClient =
        JsBridgedWebViewClient(
            vm.appContext,
            vm.logger,
            vm.deepLinkHandler,
            vm.sessionManager,
            vm.environment,
            root,
            scope,
            { intent: Intent -> openIntent(intent) },
            { vm.onPageLoaded() })
    var url = vm.url
    val appConfig = vm.appConfig
    // H5 builds: point the page at the configured top domain and add the detour flag.
    if (appConfig.capabilities.containsKey(Capability.H5)) {
      val host = Uri.parse(url).host
      if (host != null) {
        try {
          val topDomain = DomainName(host).topPrivateDomain().name
          if (topDomain.equals("merchant-h5.example", ignoreCase = true)) {
            // String.replace swaps every occurrence of the top domain in the whole URL, including
            // its path and query.
            url =
                url.replace(
                    topDomain,
                    appConfig.properties.getString(ConfigProperty.ALI_H5_TOP_DOMAIN_NAME_PROPERTY))
          }
        } catch (e: IllegalStateException) {
          // No recognised public suffix; the URL is kept as it is.
        } catch (e: IllegalArgumentException) {
          // Not a valid domain name; the URL is kept as it is.
        }
      }
      // Added for every H5 build, even when the host is null or the domain was left unchanged.
      url = appendQueryParameters(url, ImmutableMap.of("detour", "0"))
    }
    webView.loadUrl(url)
    // endregion

    // region Observing
    jsBridge.openWindowRequests
        .map { it.url }
        .hide()
        .observeOn(AndroidSchedulers.mainThread())
        .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(vm.lifecycleOwner)))
        .subscribe { webView.loadUrl(it) }

    // Repeated values are dropped, and the WebView is disabled while the flag is false.
    vm.progressEnabledPublisher
        .distinctUntilChanged()
        .hide()
        .to(scope.autoDisposable())
        .subscribe { enabled -> webView.isEnabled = enabled }

    val title = binding.title
    // The updates are moved to the main thread before the TextView is touched.
    jsBridge.titleChanges
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .hide()
        .to(scope.autoDisposable())
        .subscribe { title.text = it }

    // Saving runs on the io scheduler, and a failed save becomes false, which the filter drops;
    // the empty subscribe exists only to run the saves.
    jsBridge.downloadRequests
        .hide()
        .observeOn(Schedulers.io())
        .map { request -> runCatching { request.saveTo(fragment.requireContext()) }.getOrDefault(false) }
        .filter { saved -> saved }
        .onErrorReturn { false }
        .to(scope.autoDisposable())
        .subscribe()

    jsBridge.closeRequests
        .hide()
        .to(scope.autoDisposable())
        .subscribe { navigator.close() }

    jsBridge.navigationRequests
        .hide()
        .to(scope.autoDisposable())
        .subscribe { request -> navigator.open(request) }
    // endregion
  }

  // region Runtime permissions handling
  fun buildPermissionRequest(): Single<Boolean> {
    // CAMERA is always requested, and below API 29 both storage permissions are added as well.
    val builder = PermissionRequest.Builder()
    val permissions = builder.permissions
    permissions.add(CAMERA)
    if (SDK_INT < 29) {
      permissions.add(READ_EXTERNAL_STORAGE)
      permissions.add(WRITE_EXTERNAL_STORAGE)
    }
    builder.title(R.string.web_view_open_camera_permission_title)
    builder.rationaleMode = PermissionRationale.Mode.SKIP
    builder.description(R.string.web_view_open_camera_permission_description)
    builder.denialTitle(R.string.web_view_save_file_storage_permission_denied_title)
    builder.denialExplanation(R.string.web_view_save_file_storage_permission_denied_explanation)
    builder.positiveButtonText(R.string.web_view_permission_button_continue)
    builder.negativeButtonText(R.string.web_view_permission_button_not_now)
    builder.settingsButtonText(R.string.web_view_permission_button_go_to_settings)
    // The request's outcome is reduced to whether it was granted.
    return permissionManager.request(PermissionRequest(builder)).map { it.granted }
  }
  // endregion

  private fun handleActivityResult(r: ActivityResult) {
    // -1 is Activity.RESULT_OK. If the returned intent has no data Uri, the result is
    // cameraImageUri or an empty array; otherwise it is the parsed dataString. Any other code
    // passes null to the callback.
    when (r.resultCode) {
      -1 ->
          when {
            r.data?.data == null -> cameraImageUri?.let { r2 -> arrayOf(r2) } ?: arrayOf()
            else -> {
              r.data?.dataString?.let { arrayOf(Uri.parse(it)) } ?: arrayOf()
            }
          }
      else -> null
    }.also { filePathCallback?.onReceiveValue(it) }
    // Cleared so that one callback is never answered twice.
    filePathCallback = null
  }
}
