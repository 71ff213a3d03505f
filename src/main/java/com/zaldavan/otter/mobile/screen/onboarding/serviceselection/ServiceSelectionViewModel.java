/*
 * Holds the pairing account data for the service-selection screen and the slug-to-service map that
 * list rows are built from. bindArguments fills the account data from the navigation arguments on
 * the first bind only. getAccountData returns it and throws when nothing was bound.
 */
package com.zaldavan.otter.mobile.screen.onboarding.serviceselection;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.bralanex.ChinaServiceConfigs;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.errors.ErrorCallback;

import java.util.Objects;

import app.onboarding.ServiceSelectionFragmentArgs;

import organization2.OrganizationRepository;

import org.parceler.Parcels;

public final class ServiceSelectionViewModel extends LifecycleViewModel {

  public final OrganizationRepository storeRepository;
  /**
   * Set only in bindArguments, and read through getAccountData.
   */
  public final MutableLiveData<PairStoreAccountData> accountLiveData = new MutableLiveData<>();
  /**
   * Slug-to-service lookup read by ServiceSelectionItemFunction.
   */
  public final ImmutableMap<String, ChinaServiceConfigs.ServiceModel> serviceMap;

  public final ErrorCallback tracker;

  public ServiceSelectionViewModel(
      OrganizationRepository storeRepository,
      ErrorCallback tracker,
      ImmutableMap serviceMap) {
    this.storeRepository = storeRepository;
    this.serviceMap = serviceMap;
    this.tracker = tracker;
  }

  /**
   * Binds after the first are ignored, so a restored screen keeps the value already in the
   * LiveData. Missing arguments or missing account data leave it null. setValue must run on the
   * main thread.
   */
  @Override
  public final void bindArguments(Bundle arguments, boolean firstTime) {
    if (firstTime && arguments != null) {
      ServiceSelectionFragmentArgs fragmentArgs =
          ServiceSelectionFragmentArgs.fromBundle(arguments);
      if (fragmentArgs.getPairStoreAccountData() != null) {
        PairStoreAccountData pairStoreAccountData =
            (PairStoreAccountData) Parcels.unwrap(fragmentArgs.getPairStoreAccountData());
        accountLiveData.setValue(pairStoreAccountData);
      }
    }
  }

  /**
   * requireNonNull throws NullPointerException if bindArguments stored no data, so callers such as
   * the presenter must run after binding.
   */
  public final PairStoreAccountData getAccountData() {
    PairStoreAccountData accountData = accountLiveData.getValue();
    Objects.requireNonNull(accountData);
    return accountData;
  }
}
