/*
 * Static factory that builds a ReportsWebViewViewModel from its twelve dependencies, passing each
 * argument straight through to the constructor.
 */
package com.zaldavan.otter.mobile.screen.reports;

import android.content.Context;

import app.config.AppInfo;
import app.customerservice.CustomerServiceLauncher;
import app.facility.SubscriptionRepository;
import app.facility.VasStoreRepository;
import app.network2.TopDomainResolver;

import auth.UserAccountManager;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridge;


import java.util.List;
import java.util.Optional;

import belnovel.ConfigStore;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class ReportsWebViewViewModelFactory {
  /**
   * Each call creates a new view model, and nothing is cached. Arguments are matched by position,
   * so a change to the constructor's parameter order must be mirrored here. The List<String> is
   * handed to the constructor's raw List parameter.
   */
  public static ReportsWebViewViewModel newInstance(Context context, List<String> list, AppInfo appInfo, ConfigStore configStore, UserAccountManager cssAccountManager, PhoneNumberUtil phoneNumberUtil, CustomerServiceLauncher customerServiceLauncher, JsBridge jsBridge, TopDomainResolver topDomainResolver, VasStoreRepository vasStoreRepository, SubscriptionRepository subscriptionRepository, Optional<CloudPrintRepository> optional) {
    return new ReportsWebViewViewModel(context, list, appInfo, configStore, cssAccountManager, phoneNumberUtil, customerServiceLauncher, jsBridge, topDomainResolver, vasStoreRepository, subscriptionRepository, optional);
  }
}
