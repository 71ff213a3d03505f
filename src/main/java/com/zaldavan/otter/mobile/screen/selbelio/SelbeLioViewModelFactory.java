package com.zaldavan.otter.mobile.screen.selbelio;

import app.analytics.setup.AnalyticsTracker;


import organization2.OrganizationRepository;

/**
 * Creates a SelbeLioViewModel from its two dependencies.
 */
public final class SelbeLioViewModelFactory {

  public static SelbeLioViewModel create(OrganizationRepository facilityRepository, AnalyticsTracker analytics) {
    return new SelbeLioViewModel(facilityRepository, analytics);
  }
}
