/*
 * Wires the order payment status screen: back-button clicks go to a StatusConsumer, view model
 * state changes are drawn by an OrderPaymentStatusRenderer, and the fragment lifecycle drives
 * loading. The view model loads on each resume and clears on each pause, so every return to the
 * screen loads it again. The presenter also offers URL routing, which sends https links to an
 * in-app web view and every other link to deep-link navigation, and a fulfilment analytics event
 * that objects holding the presenter can use.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import android.net.Uri;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.setup.AnalyticsTracker;

import com.google.common.base.Strings;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.ViewState;
import com.valrerio.otter_merchant.R;

import databinding.OrderPaymentStatusBinding;

import androidx.navigation.NavDeepLinkRequest;

import com.jakewharton.rxbinding4.view.RxView;

import androidx.viewbinding.ViewBinding;

import java.util.Locale;

public final class OrderPaymentStatusPresenter extends ScreenPresenter {
  public final AnalyticsTracker analytics;

  public OrderPaymentStatusPresenter(
      OrderPaymentStatusFragment fragment, AnalyticsTracker analytics) {
    super(fragment);
    this.analytics = analytics;
  }

  /**
   * The casts assume this screen's own fragment, view model and binding types are passed in; any
   * other type fails with ClassCastException.
   */
  @Override
  public void presentLegacy(
      ViewBindingFragment f,
      LifecycleViewModel lifecycleViewModel,
      ViewBinding viewBinding,
      AutoDisposeScope scope) {
    OrderPaymentStatusFragment fragment = (OrderPaymentStatusFragment) f;
    OrderPaymentStatusViewModel viewModel = (OrderPaymentStatusViewModel) lifecycleViewModel;
    OrderPaymentStatusBinding binding = (OrderPaymentStatusBinding) viewBinding;

    // Both the click subscription and the state observer are tied to scope, so they stop when that
    // scope ends.
    RxView.clicks(binding.backButton)
        .to(scope.observableScope())
        .subscribe(new StatusConsumer(this, viewModel));

    viewModel.state.observe(
        scope, new OrderPaymentStatusRenderer(OrderPaymentStatusPresenter.this, binding));

    fragment
        .getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override
              public void onResume(LifecycleOwner owner) {
                viewModel.load();
              }

              @Override
              public void onPause(LifecycleOwner owner) {
                viewModel.clear();
              }
            });
  }

  public void openUrl(String url) {
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if (scheme != null && scheme.toLowerCase(Locale.ENGLISH).equals("https")) {
      navigator.navigateIfCurrent(
          new ActionOrderPaymentStatusToJsBridgedWebView(url), R.id.orderPaymentStatusFragment);
    } else {
      NavDeepLinkRequest deepLinkEvent = new NavDeepLinkRequest(uri, null, null);
      navigator.openUri(context, deepLinkEvent);
    }
  }

  public void trackFulfillment(ViewState viewState, String result) {
    // ImmutableMap.of rejects null values, so a null product name becomes an empty string, while
    // result and plan name must be non-null.
    ImmutableMap attributes =
        ImmutableMap.of(
            "product_name",
            Strings.nullToEmpty(viewState.getProductName()),
            "result",
            result,
            "plan_name",
            viewState.getPaymentTypeValue());
    analytics.recordEvent("payment_order_fulfilled", attributes);
  }
}
