/*
 * Creates a SolveTixViewModel by passing the onboarding and organization repositories straight to
 * its constructor.
 */
package com.zaldavan.otter.mobile.screen.solvetix;

import app.facility.OnboardingRepository;

import organization2.OrganizationRepository;

public final class SolveTixViewModelFactory {
  public static SolveTixViewModel newInstance(
      OnboardingRepository repository,
      OrganizationRepository facilityStore) {
    return new SolveTixViewModel(repository, facilityStore);
  }
}
