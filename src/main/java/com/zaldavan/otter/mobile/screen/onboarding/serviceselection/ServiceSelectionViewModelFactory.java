/*
 * Static helper that builds a ServiceSelectionViewModel, passing the repository, error callback
 * and service map straight to its constructor.
 */
package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import com.google.common.collect.ImmutableMap;

import app.errors.ErrorCallback;

import dagger.internal.Factory;

import organization2.OrganizationRepository;

public final class ServiceSelectionViewModelFactory {
  public static ServiceSelectionViewModel newInstance(
      OrganizationRepository storeRepository,
      ErrorCallback tracker,
      ImmutableMap serviceMap) {
    ServiceSelectionViewModel instance =
        new ServiceSelectionViewModel(storeRepository, tracker, serviceMap);
    return instance;
  }
}
