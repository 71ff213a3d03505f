/*
 * Holds the facility repository and analytics tracker that the facility picker's presenter and
 * click handler use. It reads its navigation arguments on initialization but keeps none of them.
 */
package com.zaldavan.otter.mobile.screen.selbelio;

import app.analytics.setup.AnalyticsTracker;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import selbelio.SelbeLioFragmentArgs;

import organization2.OrganizationRepository;

public final class SelbeLioViewModel extends LifecycleViewModel {

  /**
   * Read by the presenter for the selected facility and cached organizations, and written by the
   * click handler when the user switches.
   */
  public final OrganizationRepository facilityRepository;

  public final AnalyticsTracker analytics;

  public SelbeLioViewModel(OrganizationRepository facilityRepository, AnalyticsTracker analytics) {
    this.facilityRepository = facilityRepository;
    this.analytics = analytics;
  }

  @Override
  public final void bindArguments(Bundle arguments, boolean initialize) {
    if (initialize && arguments != null) {
      // The argument values are read but not kept.
      SelbeLioFragmentArgs.fromBundle(arguments).getCanCreateNewLocation();
      SelbeLioFragmentArgs.fromBundle(arguments).getAnalyticsPageName();
    }
  }
}
