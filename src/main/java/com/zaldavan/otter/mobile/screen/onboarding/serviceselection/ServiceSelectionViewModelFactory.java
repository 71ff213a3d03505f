package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import com.google.common.collect.ImmutableMap;

import app.errors.ErrorCallback;

import dagger.internal.Factory;

import organization.StoreOrganizationRepository;

/**
 * Creates the view model directly from the given dependencies.
 */
public final class ServiceSelectionViewModelFactory implements Factory<ServiceSelectionViewModel> {
  /**
   * serviceMap is passed through as a raw map; the view model expects slug keys mapped to service
   * model items.
   */
  public static ServiceSelectionViewModel newInstance(
      StoreOrganizationRepository storeRepository,
      ErrorCallback tracker,
      ImmutableMap serviceMap) {
    ServiceSelectionViewModel instance =
        new ServiceSelectionViewModel(storeRepository, tracker, serviceMap);
    return instance;
  }
}
