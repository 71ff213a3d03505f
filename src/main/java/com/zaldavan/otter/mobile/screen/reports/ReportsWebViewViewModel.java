/*
 * Holds the reports web view's dependencies and screen state: the target url, a loading flag that
 * starts at false, and a relay carrying the latest page event. bindArguments sets url from
 * fragment arguments, taking a full URL as given or building one from a path against a base URL
 * resource. Other classes in this package use the public fields directly. The login consumer reads
 * url, context and urlConfig, and the state forwarder writes stateSubject.
 */
package com.zaldavan.otter.mobile.screen.reports;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.config.AppInfo;
import app.customerservice.CustomerServiceLauncher;
import app.facility.SubscriptionRepository;
import app.facility.VasStoreRepository;
import app.jsbridge.PageEvent;
import app.network2.TopDomainResolver;
import app.reports.webview.ReportsWebViewFragmentArgs;

import auth.UserAccountManager;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge;

import com.jakewharton.rxrelay3.BehaviorRelay;

import java.util.List;
import java.util.Optional;

import belnovel.ConfigStore;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ReportsWebViewViewModel extends LifecycleViewModel {

  /**
   * BehaviorRelay replays the most recent page event to each new subscriber, and unlike a subject
   * it cannot be ended by an error or completion.
   */
  public final BehaviorRelay<PageEvent> stateSubject = BehaviorRelay.create();
  public final UserAccountManager sessionManager;
  public final PhoneNumberUtil eventBus;
  public final TopDomainResolver urlConfig;
  public final AppInfo navigationHelper;
  public final List<String> pageUrls;
  public final JsBridge jsBridge;
  public final ConfigStore webViewProvider;
  public final Context context;
  public final CustomerServiceLauncher tracker;
  public final SubscriptionRepository navigator;
  public final VasStoreRepository serviceClient;
  public final Optional<CloudPrintRepository> cloudPrinter;
  /**
   * Null until bindArguments assigns it, and still null when neither a url nor a path argument is
   * present. Readers such as the login consumer then fall back to their own default.
   */
  public String url;
  public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

  public ReportsWebViewViewModel(
      Context context,
      List pageUrls,
      AppInfo navigationHelper,
      ConfigStore webViewProvider,
      UserAccountManager sessionManager,
      PhoneNumberUtil eventBus,
      CustomerServiceLauncher tracker,
      JsBridge jsBridge,
      TopDomainResolver urlConfig,
      VasStoreRepository serviceClient,
      SubscriptionRepository navigator,
      Optional<CloudPrintRepository> cloudPrinter) {
    this.sessionManager = sessionManager;
    this.eventBus = eventBus;
    this.urlConfig = urlConfig;
    this.navigationHelper = navigationHelper;
    this.pageUrls = pageUrls;
    this.jsBridge = jsBridge;
    this.webViewProvider = webViewProvider;
    this.context = context;
    this.tracker = tracker;
    this.navigator = navigator;
    this.serviceClient = serviceClient;
    this.cloudPrinter = cloudPrinter;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean shouldBind) {
    // When shouldBind is false or there are no arguments, nothing changes, so any earlier url is
    // kept.
    if (shouldBind && arguments != null) {
      String deepLinkUrl = ReportsWebViewFragmentArgs.fromBundle(arguments).getUrl();
      String deepLinkPath = ReportsWebViewFragmentArgs.fromBundle(arguments).getPath();
      // A full URL wins; otherwise the path is resolved against the reports base URL.
      if (deepLinkUrl != null) {
        url = deepLinkUrl;
      } else if (deepLinkPath != null) {
        url =
            Uri.parse(context.getString(com.valrerio.otter_merchant.R.string.reports_page_base_url))
                .buildUpon()
                .path(deepLinkPath)
                .build()
                .toString();
      }
    }
  }
}
