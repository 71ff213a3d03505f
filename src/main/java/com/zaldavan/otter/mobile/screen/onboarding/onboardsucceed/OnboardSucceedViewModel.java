/*
 * Holds the ordering-account data for the success screen. The data is read from the navigation
 * arguments bundle and unwrapped from its Parceler wrapper.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.onboarding.ServiceSelectionFragmentArgs;

import org.parceler.Parcels;

public final class OnboardSucceedViewModel extends LifecycleViewModel {
  /**
   * Stays null until bindArguments fills it.
   */
  public PairStoreAccountData pairStoreAccount;

  @Override
  public final void bindArguments(Bundle rawArgs, boolean forcePopulate) {
    // A null bundle or a false flag leaves the current value as it is, and that value may still be
    // null.
    if (forcePopulate && rawArgs != null) {
      // The bundle is parsed with the service selection screen's argument class, so it must hold
      // that class's account entry.
      ServiceSelectionFragmentArgs args = ServiceSelectionFragmentArgs.fromBundle(rawArgs);

      pairStoreAccount = (PairStoreAccountData) Parcels.unwrap(args.getPairStoreAccountData());
    }
  }
}
