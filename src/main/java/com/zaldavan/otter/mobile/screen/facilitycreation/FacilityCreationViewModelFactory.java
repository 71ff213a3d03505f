/*
 * Builds a FacilityCreationViewModel by passing the two repositories straight to its constructor,
 * which also seeds the state with EMPTY.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation;

import app.facility.OnboardingRepository;

import dagger.internal.Factory;

import organization2.OrganizationRepository;

public final class FacilityCreationViewModelFactory {
  public static FacilityCreationViewModel create(
      OnboardingRepository facilityService, OrganizationRepository facilityStore) {
    return new FacilityCreationViewModel(facilityService, facilityStore);
  }
}
