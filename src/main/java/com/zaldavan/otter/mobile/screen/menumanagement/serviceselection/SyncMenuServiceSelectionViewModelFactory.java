package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;

import auth.UserAccountManager;

import collect.view.ImmutableMap;

import appconfig.ChinaConfigurationModule;

import app.facility.FacilityStoresRepository;

import inject.Factory;

import organization2.OrganizationRepository;

public final class SyncMenuServiceSelectionViewModelFactory implements Factory<SyncMenuServiceSelectionViewModel> {
  /**
   * Passes every dependency straight to the view model constructor, in the same order, and adds no
   * logic.
   */
  public static SyncMenuServiceSelectionViewModel create(OrganizationRepository organizationRepository,
      FacilityStoresRepository facilityStoresRepository, UserAccountManager accountManager,
      ImmutableMap<String, ChinaConfigurationModule.ServiceModelItem> serviceModelItems) {
    return new SyncMenuServiceSelectionViewModel(organizationRepository, facilityStoresRepository, accountManager,
        serviceModelItems);
  }
}
