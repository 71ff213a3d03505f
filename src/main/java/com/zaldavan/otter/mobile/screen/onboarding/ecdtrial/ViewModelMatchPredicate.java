/*
 * Matches a Store whose id equals the view model's merchant id, reading merchantId anew on each
 * test call.
 */
package com.zaldavan.otter.mobile.screen.onboarding.ecdtrial;

import java.util.function.Predicate;

import app.outcome.Store;

public final class ViewModelMatchPredicate implements Predicate {
  public final EcdTrialViewModel viewModel;

  public ViewModelMatchPredicate(
      final EcdTrialViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final boolean test(Object object) {
    // Non-Store input throws ClassCastException, and a null store id throws NullPointerException.
    final Store store = (Store) object;
    return store.getStoreId().equals(viewModel.merchantId);
  }
}
