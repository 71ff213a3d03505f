/*
 * Handles taps on entrance-selection rows as the FastAdapter click callback that the presenter
 * installs. The third argument is the tapped EntranceItem. Its OnboardingEntrance model decides
 * the entrance and service type written into the view model's PairStoreAccountData. That same
 * object is wrapped with Parceler and passed to the service-selection workflow through the
 * presenter's router.
 */
package com.zaldavan.otter.mobile.screen.onboarding.entranceselection;

import org.parceler.Parcels;

import com.zaldavan.internal.android.arch.AutoDisposeScope;

import entrance.EntranceItem;

import app.onboarding2.OnboardingEntrance;

import java.util.Objects;

import app.inject.NavDirections;

import kotlin.jvm.functions.Function4;

public final class EntranceSelectionItemHandler implements Function4 {

  public final EntranceSelectionPresenter presenter;
  public final EntranceSelectionViewModel viewModel;

  public EntranceSelectionItemHandler(
      EntranceSelectionPresenter presenter,
      EntranceSelectionViewModel viewModel,
      AutoDisposeScope scope) {
    this.presenter = presenter;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(
      Object view,
      Object entranceItemData,
      Object selectionItemEvent,
      Object integer) {

    final EntranceItem event = (EntranceItem) selectionItemEvent;
    final var selection = (OnboardingEntrance) event.model;
    final var pairStoreArgs = viewModel.pairStoreAccount;
    // Null here means bindArguments never stored an account, so a tap fails with a
    // NullPointerException before any navigation.
    Objects.requireNonNull(pairStoreArgs);

    // entrance kinds are matched by position: 0 is a new printer, 2 an existing ECD printer
    switch (selection.ordinal()) {
      case 0:
        pairStoreArgs.setEntranceType(OnboardingEntrance.NEW_PRINTER);
        // Clears a service type left by an earlier ECD tap, because the same account object is
        // mutated on every tap.
        pairStoreArgs.setServiceType(null);
        presenter.navigator.router.navigate(
            NavDirections.actionServiceSelectionWorkflow(
                Parcels.wrap(pairStoreArgs)));
        break;

      case 2:
        pairStoreArgs.setEntranceType(OnboardingEntrance.ECD);
        pairStoreArgs.setServiceType("eleme");
        presenter.navigator.router.navigate(
            NavDirections.actionServiceSelectionWorkflow(
                Parcels.wrap(pairStoreArgs)));
        break;

      // Other kinds change nothing but still return TRUE, as the handled ones do.
      default:
        break;
    }
    return Boolean.TRUE;
  }
}
