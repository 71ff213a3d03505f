/*
 * Opens the service selection screen when the link-ordering task is tapped. The click handler
 * reads the pair store account from the view model at click time, wraps it with Parceler so it can
 * travel as a Parcelable navigation argument, and sends it to the screen presenter's router.
 */
package com.zaldavan.otter.mobile.screen.onboarding.onboardsucceed;

import android.os.Parcelable;
import android.view.View;

import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;

import java.util.Objects;

import onboardsucceed.ActionToServiceSelectionFragment;

import org.parceler.Parcels;

public final class OnboardSucceedClickListener implements View.OnClickListener {

  /**
   * Supplies the navigator used to route the tap.
   */
  public final OnboardSucceedPresenter presenter;
  /**
   * Holds the account data, which is read only when a click happens.
   */
  public final OnboardSucceedViewModel viewModel;

  public OnboardSucceedClickListener(OnboardSucceedPresenter presenter, OnboardSucceedViewModel viewModel) {
    this.presenter = presenter;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View v) {
    ScreenPresenter screenPresenter = presenter;
    PairStoreAccountData pairStoreAccount = viewModel.pairStoreAccount;
    // Throws a NullPointerException if the view model was never given account data, so navigation
    // never starts with an empty argument.
    Objects.requireNonNull(pairStoreAccount);
    // The directions accept only a Parcelable, so the plain data object is wrapped first.
    Parcelable parcelable = Parcels.wrap(pairStoreAccount);
    ActionToServiceSelectionFragment directions = new ActionToServiceSelectionFragment(parcelable);
    screenPresenter.navigator.router.navigate(directions);
  }
}
