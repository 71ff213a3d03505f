package com.zaldavan.otter.mobile.screen.reports

import analytics.Analytics
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import androidx.navigation.NavDeepLinkRequest
import app.bottomnav.BottomNavController
import app.menu.model.MenuItemSpec
import app.network2.ApiClientRouter
import app.ui.binding2.ReportsWebViewBinding
import belnovel.ConfigStore
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk
import payment.PaymentChannel

/**
 * Presenter of the reports screen (C6), built by FragmentComponentImpl (id 53) with the arguments in
 * that order. Written from its callers: ReportsWebViewLoginConsumer opens the report through
 * openWebView once the account is logged in, and the navigation helpers use the inherited navigator.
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

  /**
   * Opens the view model's report URL (the ops landing page when no deep link set one) in the app's
   * web view route, with the same otter://webView link the other screens use.
   */
  fun openWebView(vm: ReportsWebViewViewModel, binding: ReportsWebViewBinding, scope: AutoDisposeScope) {
    val url = vm.url ?: vm.context.getString(R.string.vas_bundle_ops_landing_url)
    binding.loadingView.visibility = View.GONE
    navigator.openUri(
        context,
        NavDeepLinkRequest.Builder.fromUri(Uri.parse("otter://webView?url=" + Uri.encode(url))).build())
  }
}
