package com.zaldavan.otter.mobile.screen.reports;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.valrerio.otter_merchant.R;

import strings.TextUtils2;

import databinding.ImmutableGetDefaultCouponSettingResponse;

import app.network2.TopDomainResolver;

import nav.NavigationAction;
import navgraph.AppNavDirections;

import io.reactivex.rxjava3.functions.Consumer;

import auth.CSSAccountState;
import auth.CssAccount;

import timber.log.Timber;

public final class ReportsWebViewLoginConsumer implements Consumer {
  public final ReportsWebViewPresenter presenter;
  public final ReportsWebViewViewModel viewModel;
  public final ImmutableGetDefaultCouponSettingResponse router;
  public final AutoDisposeScope callback;

  public ReportsWebViewLoginConsumer(ReportsWebViewPresenter presenter, ReportsWebViewViewModel viewModel, ImmutableGetDefaultCouponSettingResponse immutableGetDefaultCouponSettingResponse, AutoDisposeScope autoDisposeScope) {
    this.presenter = presenter;
    this.viewModel = viewModel;
    this.router = immutableGetDefaultCouponSettingResponse;
    this.callback = autoDisposeScope;
  }

  @Override
  public final void accept(Object object) {
    CSSAccountState accountState = (CSSAccountState) object;
    CssAccount account = accountState.account;
    // Without an account holding a token in the expected state, the report is not opened.
    if (account != null && !TextUtils2.isEmpty(account.token) && 5 == accountState.status) {
      presenter.openWebView(viewModel, router, callback);
    } else {
      Timber.Forest logger = Timber.Forest;
      logger.tag("ReportsWebViewPresenter");
      Object[] args = new Object[1];
      String currentUrl = viewModel.url;
      args[0] = TopDomainResolver.resolve(
          currentUrl == null ? viewModel.context.getString(R.string.vas_bundle_ops_landing_url) : currentUrl,
          viewModel.urlConfig.topDomain);
      logger.d("User is not logged in or token expired when open report webview %s", args);
      NavigationAction directions = AppNavDirections.actionToLogin();
      presenter.navigation.controller.navigate(directions);
    }
  }
}
