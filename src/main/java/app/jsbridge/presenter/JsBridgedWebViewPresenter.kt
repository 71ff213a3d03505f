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
import app.directions.WebViewDirections
import app.facilities.ClickDispatcher
import app.jsbridge.JsBridgeWebViewClient
import app.jsbridge2.JsBridgeEvent
import app.network.HeaderCallback
import app.permission.PermissionInquiry
import app.permission.PermissionInquiryBase
import app.permission.PermissionRequestor
import app.rxfunctions.IndexedFunction
import app.ui.binding2.JsBridgedWebViewBinding
import app.urlutil.replaceHost
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.webview.CSSWebView
import com.zaldavan.otter.mobile.printersimcard.PrinterSimCardRepository
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewFragment
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewPresenterObserver
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.NavButtonVisibilityConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PageStateConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PaymentRequestConsumer
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.PermissionRequestMapper
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.UrlPageStateHandler
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2
import com.google.gson.Gson
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.s0_2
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
  val authRepository: ConfigStore,
  val urlBuilder: PaymentChannel,
  paymentSdks: ImmutableMap<String, RecurringPaymentSdk>,
  val simCardRepositoryProvider: AnalyticsTracker,
  val gson: Gson,
) : ScreenPresenter<JsBridgedWebViewViewModel, JsBridgedWebViewBinding>(fragment) {

  var filePathCallback: ValueCallback<Array<Uri>>? = null

  var cameraUri: Uri? = null

  var webView: CSSWebView? = null

  var viewModel: JsBridgedWebViewViewModel? = null

  var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
  var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

  val paymentSdks: Map<String, RecurringPaymentSdk> = paymentSdks

  init {
    fragment.lifecycle.addObserver(JsBridgedWebViewPresenterObserver(this))
  }

  override fun present(
    viewModel: JsBridgedWebViewViewModel,
    binding: JsBridgedWebViewBinding,
    autoDisposeScope: AutoDisposeScope
  ) {
    this.webView = binding.webContainer
    this.viewModel = viewModel

    (autoDisposeScope.autoDisposeConverter().c(binding.configView.throttledClicks())
      as ObservableSubscribeProxy<*>)
      .subscribe(ConfigEvaluator(this, binding, viewModel))

    (autoDisposeScope.autoDisposeConverter().c(binding.backPressView.throttledClicks())
      as ObservableSubscribeProxy<*>)
      .subscribe(BackPressConsumer(this, binding, viewModel))

    (autoDisposeScope.autoDisposeConverter().c(binding.settingsView.throttledClicks())
      as ObservableSubscribeProxy<*>)
      .subscribe(SettingsDeepLinkConsumer(this))

    // Screens opened through an "otter" deep link set up the web view from a coroutine.
    if ("otter" != fragment.activity?.intent?.data?.scheme) {
      this.setupWebView(autoDisposeScope, binding, viewModel)
    } else {
      autoDisposeScope.lifecycleScope.launch(
        block = AccountStateObserver(autoDisposeScope, binding, this, viewModel)
      )
    }

    (autoDisposeScope.autoDisposeConverter().c(
      ObservableHide(viewModel.jsBridge.titleSubject.k().x(AndroidSchedulers.mainThread()))
    ) as ObservableSubscribeProxy<*>)
      .subscribe(TitleConsumer(binding.title))

    val backgroundScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
    val imageRequests = RelayObservables.asObservable(
      viewModel.jsBridge.imageDownloadSubject,
      viewModel.jsBridge.imageDownloadSubject
    ).x(backgroundScheduler)
    val permissionResults = ObservableFlatMapSingle(imageRequests, PermissionRequestMapper(this), false)
    val mappedResults = ObservableMap(permissionResults, IndexedFunction(9))
    val imageResults = s0_2(mappedResults, IndexedFunction(10))
    Objects.requireNonNull(imageResults, "source is null")
    (autoDisposeScope.autoDisposeConverter().c(imageResults) as ObservableSubscribeProxy<*>)
      .subscribe()

    (autoDisposeScope.autoDisposeConverter().c(
      RelayObservables.asObservable(
        viewModel.jsBridge.nativeModuleSubject,
        viewModel.jsBridge.nativeModuleSubject
      )
    ) as ObservableSubscribeProxy<*>)
      .subscribe(DeepLinkNavigator(this))

    val paymentRequests = RelayObservables.asObservable(
      viewModel.jsBridge.paymentSubject,
      viewModel.jsBridge.paymentSubject
    )
      .l(
        PaymentRequestConsumer(this),
        io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
      )
      .x(backgroundScheduler)
    (autoDisposeScope.autoDisposeConverter().c(paymentRequests) as ObservableSubscribeProxy<*>)
      .subscribe()

    (autoDisposeScope.autoDisposeConverter().c(
      RelayObservables.asObservable(
        viewModel.jsBridge.controlsSubject,
        viewModel.jsBridge.controlsSubject
      )
    ) as ObservableSubscribeProxy<*>)
      .subscribe(NavButtonVisibilityConsumer(binding))
  }

  override fun onTearDown() {
    // Keeps the web view state so it can be restored on the next setup.
    if (webView != null) {
      val model = viewModel
      if (model != null) {
        val bundle = Bundle()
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
      model.handleWebViewEvent(JsBridgeEvent.Ack2)
      if (model.hasNavigationBar) {
        presenter.navigator.router.r(WebViewDirections.ActionHomeWithConsistency())
      } else {
        presenter.navigator.dispatchBack()
      }
    }

    @JvmStatic
    fun requestCameraPermission(obj: JsBridgedWebViewPresenter): SingleMap<*, *> {
      val builder = PermissionInquiry.Builder()
      builder.requiredPermissions.add("android.permission.CAMERA")
      if (Build.VERSION.SDK_INT < 29) {
        builder.requiredPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
        builder.requiredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
      }
      builder.setTitleResId(R.string.web_view_open_camera_permission_title)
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
      return SingleMap(obj.permissionRequester.observeRequest(PermissionInquiry(builder)), i1_2.a)
    }

  }

  fun setupWebView(
    scope: AutoDisposeScope,
    binding: JsBridgedWebViewBinding,
    viewModel: JsBridgedWebViewViewModel
  ) {
    val webView = binding.webContainer
    webView.webChromeClient = FileChooserWebChromeClient(
      TitleSetterLambda(binding),
      this,
      scope,
      binding,
      viewModel
    )
    val deepLinkHandler: DeepLinkRequestCallback = DeepLinkRequestCallback(
      DeepLinkNavigationLambda(this)
        )

    val settings = webView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.useWideViewPort = true
    settings.setSupportZoom(false)
    settings.allowFileAccess = true
    settings.allowContentAccess = true
    settings.setSupportMultipleWindows(true)
    settings.javaScriptCanOpenWindowsAutomatically = true
    settings.mediaPlaybackRequiresUserGesture = false
    settings.userAgentString = WebSettings.getDefaultUserAgent(webView.context) +
      " OtterApp/Android/" + viewModel.appPropertiesManager.appVersion
    viewModel.jsBridge.webView = webView
    webView.addJavascriptInterface(viewModel.jsBridge, "Android")
    webView.webViewClient = JsBridgeWebViewClient(
      viewModel.context,
      viewModel.belnoVel,
      viewModel.whiteList,
      viewModel.accountManager,
      viewModel.phoneNumberUtil,
      viewModel.customerSupportUtils,
      binding.root,
      scope, deepLinkHandler,
      UrlPageStateHandler(viewModel),
      viewModel.simCardRepository.get() as PrinterSimCardRepository
    )
    if (viewModel.isVisible) {
      webView.loadUrl(
        replaceHost(
          viewModel.apiClientManager.resolveUrl(viewModel.url),
          viewModel.topDomainProvider.topDomain
        )
      )
    } else {
      viewModel.savedArgs?.let { webView.restoreState(it) }
    }

    (scope.autoDisposeConverter().c(ObservableHide(viewModel.stateSubject.k()))
      as ObservableSubscribeProxy<*>)
      .subscribe(PageStateConsumer(binding, webView, this, scope))
    binding.navButton.setOnClickListener(
      ClickDispatcher(18, this)
    )
    binding.secondaryButton.setOnClickListener(
      ClickDispatcher(19, binding)
    )
  }
}
