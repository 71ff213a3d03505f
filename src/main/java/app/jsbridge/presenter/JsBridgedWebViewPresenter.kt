/*
 * Presents the JS-bridged web view screen. It wires throttled clicks on the config, back and
 * settings views, then sets up the web view either directly or, for intents with an "otter"
 * scheme, from a lifecycle coroutine. It also subscribes to the JS bridge's title, image download,
 * native module, payment and controls subjects. Every subscription is bound to the
 * AutoDisposeScope passed to present. present stores the web view and view model so that
 * onTearDown can save the web view state into savedArgs, which setupWebView restores when the view
 * model isn't visible.
 */
package app.jsbridge.presenter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import autodispose2.ObservableSubscribeProxy
import app.analytics.setup.AnalyticsTracker
import app.inject.NavDirections as WebViewDirections
import app.jsbridge.JsBridgeWebViewClient
import app.jsbridge2.JsBridgeEvent
import app.network.HeaderCallback
import app.permission.PermissionInquiry
import app.permission.PermissionInquiryBase
import app.permission.PermissionRequestor
import app.ui.binding2.JsBridgedWebViewBinding
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.webview.CSSWebView
import app.printer7.CloudPrintStoreLinkManager as PrinterSimCardRepository
import app.network2.TopDomainResolver.replaceHost
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewPresenterObserver
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.NavButtonVisibilityConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PageStateConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PaymentRequestConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PermissionRequestMapper
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.UrlPageStateHandler
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import com.google.gson.Gson
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import kotlinx.coroutines.launch
import payment.PaymentChannel
import belnovel.ConfigStore
import rxutil.RelayObservables
import java.util.Objects
import view2.throttledClicks

class JsBridgedWebViewPresenter
constructor(
  val fragment: JsBridgedWebViewFragment,
  val permissionRequester: PermissionRequestor,
  val fileHelper: FileChooserHelper,
  val tracker: HeaderCallback,
  val featureFlags: ConfigStore,
  val urlBuilder: PaymentChannel,
  paymentSdks: ImmutableMap<String, RecurringPaymentSdk>,
  val analyticsTracker: AnalyticsTracker,
  val gson: Gson,
) : ScreenPresenter<JsBridgedWebViewFragment, JsBridgedWebViewViewModel, JsBridgedWebViewBinding>(fragment) {

  var filePathCallback: ValueCallback<Array<Uri>>? = null

  var cameraUri: Uri? = null

  // Set only in present; until then onTearDown does nothing.
  var webView: CSSWebView? = null

  var viewModel: JsBridgedWebViewViewModel? = null

  var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
  var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

  // Read-only Map view of the ImmutableMap given to the constructor.
  val paymentSdks: Map<String, RecurringPaymentSdk> = paymentSdks

  init {
    // Registered at construction, so the observer sees lifecycle events even before present runs.
    fragment.lifecycle.addObserver(JsBridgedWebViewPresenterObserver(this))
  }

  override fun present(
    viewModel: JsBridgedWebViewViewModel,
    binding: JsBridgedWebViewBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    // The web container is kept so that teardown can save its state later.
    this.webView = binding.webContainer
    this.viewModel = viewModel

    // Each button's clicks are throttled and disposed together with the presenter's scope.
    binding.configView.throttledClicks().to(autoDisposeScope.autoDisposeConverter())
      .subscribe(ConfigEvaluator(this, binding, viewModel))

    binding.backPressView.throttledClicks().to(autoDisposeScope.autoDisposeConverter())
      .subscribe(BackPressConsumer(this, binding, viewModel))

    binding.settingsView.throttledClicks().to(autoDisposeScope.autoDisposeConverter())
      .subscribe(SettingsDeepLinkConsumer(this))

    // Screens opened through an "otter" deep link set up the web view from a coroutine.
    if ("otter" != fragment.activity?.intent?.data?.scheme) {
      // If there is no activity, intent or data, the scheme is null, which differs from "otter",
      // so this direct path is taken.
      this.setupWebView(autoDisposeScope, binding, viewModel)
    } else {
      // lifecycleScope cancels this coroutine when that lifecycle is destroyed.
      autoDisposeScope.lifecycleScope.launch {
        AccountStateObserver(autoDisposeScope, binding, this@JsBridgedWebViewPresenter, viewModel).observe()
      }
    }

    // distinctUntilChanged skips repeated identical titles, and observeOn makes TitleConsumer
    // touch the view on the main thread, whatever thread emits.
    ObservableHide(viewModel.jsBridge.titleSubject.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())).to(autoDisposeScope.autoDisposeConverter())
      .subscribe(TitleConsumer(binding.title))

    val backgroundScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
    // Image download requests move to the io scheduler before the permission step.
    val imageRequests = RelayObservables.asObservable(
      viewModel.jsBridge.imageDownloadSubject,
      viewModel.jsBridge.imageDownloadSubject
    ).observeOn(backgroundScheduler)
    // Each request becomes a Single from PermissionRequestMapper. With delayErrors false, an error
    // from any inner Single ends the stream at once.
    val permissionResults = ObservableFlatMapSingle(imageRequests, PermissionRequestMapper<Any, Any>(this), false)
    val mappedResults: io.reactivex.rxjava3.core.Observable<result.Result<*>> = ObservableMap(permissionResults) { result.SingleValue(it) }
    // An error is turned into one Failure item followed by completion, so the handler-less
    // subscribe below never receives onError.
    val imageResults = ObservableOnErrorReturn(mappedResults) { result.Failure<Any>(it) }
    Objects.requireNonNull(imageResults, "source is null")
    // Subscribed only for the side effects performed inside PermissionRequestMapper.
    imageResults.to(autoDisposeScope.autoDisposeConverter())
      .subscribe()

    // No observeOn here, so DeepLinkNavigator runs on whatever thread the subject emits on.
    RelayObservables.asObservable(
        viewModel.jsBridge.nativeModuleSubject,
        viewModel.jsBridge.nativeModuleSubject
      ).to(autoDisposeScope.autoDisposeConverter())
      .subscribe(DeepLinkNavigator(this))

    // doOnNext sits before observeOn, so PaymentRequestConsumer runs on the emitting thread. Only
    // the empty downstream moves to io.
    val paymentRequests = RelayObservables.asObservable(
      viewModel.jsBridge.paymentSubject,
      viewModel.jsBridge.paymentSubject
    )
      .doOnNext(PaymentRequestConsumer(this))
      .observeOn(backgroundScheduler)
    paymentRequests.to(autoDisposeScope.autoDisposeConverter())
      .subscribe()

    // Controls events reach NavButtonVisibilityConsumer on the emitting thread.
    RelayObservables.asObservable(
        viewModel.jsBridge.controlsSubject,
        viewModel.jsBridge.controlsSubject
      ).to(autoDisposeScope.autoDisposeConverter())
      .subscribe(NavButtonVisibilityConsumer(binding))
  }

  override fun onTearDown() {
    // Keeps the web view state so it can be restored on the next setup.
    if (webView != null) {
      val model = viewModel
      if (model != null) {
        val bundle = Bundle()
        // The bundle is stored before saveState fills it. Because it is the same object, savedArgs
        // ends up holding the saved state, and each teardown replaces any earlier bundle.
        model.savedArgs = bundle
        webView?.saveState(bundle)
      }
    }
  }

  companion object {

    @JvmStatic
    fun handleModelUpdate(
      presenter: JsBridgedWebViewPresenter,
      model: JsBridgedWebViewViewModel,
    ) {
      // The Ack2 event is sent to the model before any navigation happens.
      model.handleWebViewEvent(JsBridgeEvent.Ack2)
      // With a navigation bar the screen goes to the home action; without one it just goes back.
      if (model.hasNavigationBar) {
        presenter.navigator.router.navigate(WebViewDirections.ActionHomeWithConsistency())
      } else {
        presenter.navigator.dispatchBack()
      }
    }

    @JvmStatic
    fun requestCameraPermission(obj: JsBridgedWebViewPresenter): io.reactivex.rxjava3.core.Single<Boolean> {
      val builder = PermissionInquiry.Builder()
      builder.requiredPermissions.add("android.permission.CAMERA")
      // Below API 29, storage read and write are added, so an API 28 device asks for three
      // permissions and newer ones ask only for camera.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        builder.requiredPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
        builder.requiredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
      }
      builder.setTitleResId(R.string.web_view_open_camera_permission_title)
      // SKIP is set as the rationale style for this inquiry.
      builder.rationaleStyle = PermissionInquiryBase.RationaleStyle.SKIP
      builder.setDescriptionResId(R.string.web_view_open_camera_permission_description)
      builder.setShowSettingsTitleResId(
        R.string.web_view_save_file_storage_permission_denied_title
      )
      builder.setShowSettingsExplanationResId(
        R.string.web_view_save_file_storage_permission_denied_explanation
      )
      builder.setGrantButtonResId(R.string.web_view_permission_button_continue)
      builder.setNotNowButtonResId(R.string.web_view_permission_button_not_now)
      builder.setGoToSettingsButtonResId(R.string.web_view_permission_button_go_to_settings)
      // Emits true only when every requested permission was granted.
      return SingleMap(obj.permissionRequester.observeRequest(PermissionInquiry(builder))) { it.allGranted() }
    }

  }

  fun setupWebView(
    scope: AutoDisposeScope,
    binding: JsBridgedWebViewBinding,
    viewModel: JsBridgedWebViewViewModel
  ) {
    val webView = binding.webContainer
    webView.webChromeClient = JsBridgedWebChromeClient(
      TitleSetterLambda(binding),
      this,
      scope,
      binding,
      viewModel
    )
    // Handed to the web view client below so that deep link requests from pages reach
    // DeepLinkNavigationLambda.
    val deepLinkHandler: DeepLinkRequestCallback = DeepLinkRequestCallback(
      DeepLinkNavigationLambda(this)
        )

    val settings = webView.settings
    // JavaScript must be on for the page to call the bridge added below.
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.setSupportZoom(false)
    settings.allowFileAccess = true
    settings.allowContentAccess = true
    // With both window settings on, page calls that open a window are routed to the chrome client
    // instead of being dropped.
    settings.setSupportMultipleWindows(true)
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.mediaPlaybackRequiresUserGesture = false
    // The default WebView user agent gets a suffix of " OtterApp/Android/" plus the app's
    // versionName, so pages can recognise the app.
    settings.userAgentString = WebSettings.getDefaultUserAgent(webView.context) +
      " OtterApp/Android/" + viewModel.appPropertiesManager.versionName
    // The bridge gets its web view reference before it is exposed to page scripts.
    viewModel.jsBridge.webView = webView
    // Pages reach the bridge as window.Android.
    webView.addJavascriptInterface(viewModel.jsBridge, "Android")
    webView.webViewClient = JsBridgeWebViewClient(
      viewModel.context,
      viewModel.belnoVel,
      viewModel.jsBridgeWhiteList,
      viewModel.cssAccountManger,
      viewModel.phoneNumberUtil,
      viewModel.customerSupportUtils,
      binding.root,
      scope, deepLinkHandler,
      UrlPageStateHandler(viewModel),
      viewModel.simCardRepository.get() as PrinterSimCardRepository
    )
    // A visible model loads fresh: the URL is rewritten by the API client manager and its host is
    // replaced with the top domain. Otherwise the state saved by onTearDown is restored, and if
    // savedArgs is null nothing is loaded.
    if (viewModel.isVisible) {
      webView.loadUrl(
        replaceHost(
          viewModel.apiClientManager.rewriteUrl(viewModel.url),
          viewModel.topDomainProvider.topDomain
        )
      )
    } else {
      viewModel.savedArgs?.let { webView.restoreState(it) }
    }

    // Only changes of page state reach PageStateConsumer; repeats are filtered out.
    ObservableHide(viewModel.stateSubject.distinctUntilChanged()).to(scope.autoDisposeConverter())
      .subscribe(PageStateConsumer(binding, webView, this, scope))
    binding.navButton.setOnClickListener {
      // Navigates to the connectivity check deep link with no action or MIME type.
      navigator.router.navigate(androidx.navigation.NavDeepLinkRequest(Uri.parse("otter://checkconnectivity"), null, null))
    }
    binding.secondaryButton.setOnClickListener {
      // The error view is hidden before the reload, so the retry starts from the page view.
      binding.errorView.visibility = android.view.View.GONE
      binding.webView.reload()
    }
  }
}
