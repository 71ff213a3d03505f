package com.zaldavan.otter.mobile.screen.account

import app.outcome.Facility
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/*
 * The steps of AccountViewModel.createPairStoreSingle, written from that caller and their names
 * (nothing else in the tree names them, and nothing calls createPairStoreSingle yet).
 */

/** The pair request's success flag: a refused pairing fails the chain. */
object PairResponseMapper : Function<Any?, Single<Any>> {
  override fun apply(success: Any?): Single<Any> =
    if (success == true) Single.just(true)
    else Single.error(IllegalStateException("store pairing was not accepted"))
}

/** After pairing, reads the onboarding result of the same organization and workflow. */
class PairStoreFollowUp(
  val printerUser: Boolean,
  val viewModel: AccountViewModel,
  val organizationId: String,
  val workflowId: String,
) : Function<Any?, Single<Any>> {
  override fun apply(paired: Any?): Single<Any> =
    viewModel.onboardRepository.fetchSecondResult(organizationId, workflowId) as Single<Any>
}

/** Once paired, the account page loads the facility's store links again. */
class PairStoreResultHandler(
  val facility: Facility,
  val viewModel: AccountViewModel,
  val viewState: AccountViewModel.ViewState,
) : Consumer<Any?> {
  override fun accept(result: Any?) {
    viewModel.buildViewState(facility).subscribe()
  }
}
