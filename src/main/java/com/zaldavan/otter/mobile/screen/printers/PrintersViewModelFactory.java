/*
 * Static factory that builds a PrintersViewModel from its two repositories, with no further setup.
 */
package com.zaldavan.otter.mobile.screen.printers;

import app.facility.OnboardingRepository;

import organization2.OrganizationRepository;

public final class PrintersViewModelFactory {
  public static PrintersViewModel newInstance(OnboardingRepository printerRepository,
      OrganizationRepository session) {
    return new PrintersViewModel(printerRepository, session);
  }
}
