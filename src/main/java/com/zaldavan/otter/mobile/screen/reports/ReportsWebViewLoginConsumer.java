/*
 * Handles each account state it receives. When the account check passes, it opens the reports web
 * view through the presenter, passing the view model, binding and dispose scope captured at
 * construction unchanged to openWebView. Otherwise it logs the URL the report would have opened
 * and navigates to the splash destination through the presenter's navigator.
 */
package com.zaldavan.otter.mobile.screen.reports;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.valrerio.otter_merchant.R;

import android.text.TextUtils;

import app.ui.binding2.ReportsWebViewBinding;

import app.network2.TopDomainResolver;

import app.inject.NavDirections;

import io.reactivex.rxjava3.functions.Consumer;

import auth.CSSAccountState;
import auth.CSSAccount;

import timber.log.Timber;

public final class ReportsWebViewLoginConsumer implements Consumer {
  public final ReportsWebViewPresenter presenter;
  public final ReportsWebViewViewModel viewModel;
  public final ReportsWebViewBinding router;
  public final AutoDisposeScope callback;

  public ReportsWebViewLoginConsumer(ReportsWebViewPresenter presenter, ReportsWebViewViewModel viewModel, ReportsWebViewBinding immutableGetDefaultCouponSettingResponse, AutoDisposeScope autoDisposeScope) {
    this.presenter = presenter;
    this.viewModel = viewModel;
    this.router = immutableGetDefaultCouponSettingResponse;
    this.callback = autoDisposeScope;
  }

  @Override
  public final void accept(Object object) {
    // The cast throws ClassCastException if anything other than a CSSAccountState is emitted to
    // this consumer.
    CSSAccountState accountState = (CSSAccountState) object;
    CSSAccount account = accountState.getAccount();
    // Without an account holding a token in the expected state, the report is not opened.
    if (account != null && !TextUtils.isEmpty(account.getAuthToken()) && 5 == accountState.getStatus()) {
      presenter.openWebView(viewModel, router, callback);
    } else {
      Timber.Forest logger = Timber.Forest;
      // Timber applies a tag only to the next log call, so tag must come directly before logger.d.
      logger.tag("ReportsWebViewPresenter");
      Object[] args = new Object[1];
      String currentUrl = viewModel.url;
      // The URL is built only for the log line. When the view model has no url yet, the landing
      // URL string resource is used instead, and its host is rewritten with the configured top
      // domain.
      args[0] = TopDomainResolver.replaceHost(
          currentUrl == null ? viewModel.context.getString(R.string.vas_bundle_ops_landing_url) : currentUrl,
          viewModel.urlConfig.topDomain);
      logger.d("User is not logged in or token expired when open report webview %s", args);
      androidx.navigation.NavDirections directions = NavDirections.actionSplash();
      // The splash direction is used on every failed check, with no arguments carried over from
      // the report.
      presenter.navigator.router.navigate(directions);
    }
  }
}
