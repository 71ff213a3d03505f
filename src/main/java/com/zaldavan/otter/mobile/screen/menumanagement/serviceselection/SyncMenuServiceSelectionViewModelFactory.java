/*
 * Builds a SyncMenuServiceSelectionViewModel by passing its four dependencies straight to its
 * constructor, including the map from key to service model config; the factory holds no state of
 * its own.
 */
package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import auth.UserAccountManager;

import com.google.common.collect.ImmutableMap;

import app.bralanex.ChinaServiceConfigs;

import app.facility.FacilityStoresRepository;

import dagger.internal.Factory;

import organization2.OrganizationRepository;

public final class SyncMenuServiceSelectionViewModelFactory {
  public static SyncMenuServiceSelectionViewModel create(OrganizationRepository organizationRepository,
      FacilityStoresRepository facilityStoresRepository, UserAccountManager accountManager,
      ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceModelItems) {
    return new SyncMenuServiceSelectionViewModel(organizationRepository, facilityStoresRepository, accountManager,
        serviceModelItems);
  }
}
