/*
 * Holds the pair-store account for the entrance-selection screen. bindArguments fills it from the
 * navigation bundle, and the click handler mutates and forwards it.
 */
package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

import android.os.Bundle;

import org.parceler.Parcels;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import app.onboarding.ServiceSelectionFragmentArgs;

public final class EntranceSelectionViewModel extends LifecycleViewModel {

  public PairStoreAccountData pairStoreAccount;

  @Override
  public final void bindArguments(Bundle bundle, boolean firstVisit) {
    // On later visits or without a bundle the field keeps its value, and it stays null if nothing
    // was ever bound.
    if (!firstVisit || bundle == null) {
      return;
    }

    this.pairStoreAccount =
        (PairStoreAccountData)
            Parcels.unwrap(
                ServiceSelectionFragmentArgs.fromBundle(bundle).getPairStoreAccountData());
  }
}
