/*
 * Handles the result of a facility deletion. It tracks a "delete_facility" analytics event marked
 * success or failure, pushes a new ViewState into the view model's mutable state, clears the
 * organization repository's cache, builds a chain over the repository's facilities, and navigates
 * home. Only the analytics attribute depends on the result.
 */
package app.home.ui

import app.home.ViewState
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.single.i_2
import io.reactivex.rxjava3.internal.operators.single.j_2
import navigation.HomeDirections
import results.Result

internal class DeleteFacilityResultConsumer(
  private val owner: HomePresenter,
  private val viewModel: HomeViewModel
) :
  Consumer<Result<*>> {
  override fun accept(result: Result<*>) {

    // Any result that is not a success is reported as failure, whatever its payload.
    val outcome = if (result.isSuccess) { "success" } else { "failure" }
    owner.analytics.track(
      "delete_facility",
      mapOf(
          "result" to outcome))
    // Required-attribute check of the ViewState builder; all attributes are set here
    val missingBits = 1L.inv() and 1L
    if (missingBits != 0L) {
      val missing = ArrayList<String>()
      if ((missingBits and 1L) != 0L) {
        missing.add("loading")
      }
      throw IllegalStateException(
        "Cannot build ViewState, some of required attributes are not set $missing")
    }
    viewModel.mutableState
      .j(ViewState(null, true, null))
    viewModel.organizationRepository
      .clearCache()
    // The reload chain is assembled here but not subscribed
    i_2(
      j_2(viewModel.organizationRepository.facilities, CustomerOrder(viewModel)),
      CustomerPayment(viewModel))
    // Navigation always runs last, after the state and cache are reset, whether the deletion
    // succeeded or not.
    owner.navigator.navController
      .navigate(HomeDirections.actionHome())
  }
}
