package app.home.ui

import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import result.Result

internal class DeleteFacilityResultMapper(
  private val viewModel: HomeViewModel) :
    Function<Result<*>, Single<*>> {

  /**
   * A failed delete stays a Failure carrying the same error. Otherwise the chain continues with
   * the facilities source.
   */
  override fun apply(result: Result<*>):
      Single<*> {
    val error = result.error()
    return if (error != null) {
      Single.just(
        Result.Failure(error)) }
    else {
      viewModel.organizationRepository
        .facilities
    }
  }
}
