/*
 * An Rx Consumer that folds one emitted result into the account view state and publishes it. It
 * starts from the state captured at construction and swaps in the captured facility when the
 * reference differs. It then clears the loading flag and records the result's exception, or null
 * on success, as the error. Each change builds a new AccountViewState that copies the other eleven
 * fields, and the final state is written to stateLiveData.
 */
package com.zaldavan.otter.mobile.screen.account

import result.Result
import io.reactivex.rxjava3.functions.Consumer
import app.outcome.Facility

/**
 * T is unconstrained, but accept casts it to Result<*>, so any emission that is not a Result
 * throws ClassCastException.
 */
class ViewStateUpdater<T>(
    private val account: Facility,
    private val viewModel: AccountViewModel,
    private val viewState: AccountViewState
) : Consumer<T> {
  override fun accept(result: T) {
    // The captured state is fixed when the updater is built, so the write at the end overwrites
    // any changes made to stateLiveData in between.
    var state: AccountViewState = viewState

    // The comparison is by reference, so an equal but distinct facility object still triggers a
    // copy.
    if (state.facility !== account) {
      state =
          AccountViewState(
              account,
              state.loading,
              state.storeLinks,
              state.ecdCustomers,
              state.ocdCustomers,
              state.mcdCustomers,
              state.isEcdEligible,
              state.ocdEligibleState,
              state.featureEntitlements,
              state.error,
              state.storeLinkStatsMap,
              state.isPrinterUser,
          )
    }
    // A loading value of true becomes false; when loading is already false, no copy is made.
    if (state.loading) {
      state =
          AccountViewState(
              state.facility,
              false,
              state.storeLinks,
              state.ecdCustomers,
              state.ocdCustomers,
              state.mcdCustomers,
              state.isEcdEligible,
              state.ocdEligibleState,
              state.featureEntitlements,
              state.error,
              state.storeLinkStatsMap,
              state.isPrinterUser,
          )
    }
    val r = result as Result<*>
    val e = r.exceptionOrNull()
    // A successful result gives null, which clears an earlier error. The same exception instance
    // leaves the state as it is.
    if (state.error !== e) {
      state =
          AccountViewState(
              state.facility,
              state.loading,
              state.storeLinks,
              state.ecdCustomers,
              state.ocdCustomers,
              state.mcdCustomers,
              state.isEcdEligible,
              state.ocdEligibleState,
              state.featureEntitlements,
              e,
              state.storeLinkStatsMap,
              state.isPrinterUser,
          )
    }

    viewModel.stateLiveData.value = state
  }
}
