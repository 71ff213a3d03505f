package com.zaldavan.otter.mobile.screen.reports

import analytics.Analytics
import android.view.View
import android.webkit.WebChromeClient
import androidx.navigation.NavDeepLinkRequest
import app.bottomnav.BottomNavController
import app.jsbridge.JsBridgeWebViewClient
import app.jsbridge.PageEvent
import app.menu.model.MenuItemSpec
import app.network2.ApiClientRouter
import app.network2.TopDomainResolver
import app.printer7.CloudPrintStoreLinkManager
import app.reports.webview.ReportsStateInvoker
import app.ui.binding2.ReportsWebViewBinding
import belnovel.ConfigStore
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import payment.PaymentChannel

/**
 * Presenter of the reports screen, built by FragmentComponentImpl (id 53) with the arguments in
 * that order. Written from its callers and the screen's pieces: each view checks the account once
 * (ReportsWebViewLoginConsumer), which opens the report through openWebView when it is logged in; the
 * report loads in the screen's own web view, whose client takes the view model's JS-bridge pieces
 * (the same arguments JsBridgeWebViewClient takes), ReportsStateInvoker for the page's deep links and
 * ReportsWebViewStateForwarder for its page states.
 */
class ReportsWebViewPresenter(
    val webChromeClient: WebChromeClient,
    val analytics: Analytics,
    val paymentSdk: PaymentChannel,
    val configStore: ConfigStore,
    val bottomNavController: BottomNavController,
    val apiClientRouter: ApiClientRouter,
    fragment: ReportsWebViewFragment,
    val menuItems: List<MenuItemSpec>,
    val recurringPaymentSdks: ImmutableMap<String, RecurringPaymentSdk>
) : ScreenPresenter<ReportsWebViewFragment, ReportsWebViewViewModel, ReportsWebViewBinding>(fragment) {

  override fun present(viewModel: ReportsWebViewViewModel, binding: ReportsWebViewBinding, autoDisposeScope: AutoDisposeScope) {
    viewModel.sessionManager.observeUserState().take(1).observeOn(AndroidSchedulers.mainThread())
        .to(autoDisposeScope.autoDisposeConverter())
        .subscribe(ReportsWebViewLoginConsumer(this, viewModel, binding, autoDisposeScope))
  }

  /** Opens the view model's report URL (the ops landing page when no deep link set one) in the screen's web view. */
  @Suppress("UNCHECKED_CAST") // the two Java callbacks implement the raw Function1 / Function2
  fun openWebView(vm: ReportsWebViewViewModel, binding: ReportsWebViewBinding, scope: AutoDisposeScope) {
    val url = vm.url ?: vm.context.getString(R.string.vas_bundle_ops_landing_url)
    binding.loadingView.visibility = View.GONE
    val webView = binding.webView
    webView.webChromeClient = webChromeClient
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    vm.jsBridge.webView = webView
    webView.addJavascriptInterface(vm.jsBridge, "Android")
    webView.webViewClient = JsBridgeWebViewClient(
        vm.context, vm.webViewProvider, vm.pageUrls, vm.sessionManager, vm.eventBus, vm.tracker, binding.root,
        scope, ReportsStateInvoker(this) as (NavDeepLinkRequest) -> Unit,
        ReportsWebViewStateForwarder(vm) as (String, PageEvent) -> Unit,
        vm.cloudPrinter.get() as CloudPrintStoreLinkManager)
    webView.loadUrl(TopDomainResolver.replaceHost(apiClientRouter.rewriteUrl(url), vm.urlConfig.topDomain))
  }
}
