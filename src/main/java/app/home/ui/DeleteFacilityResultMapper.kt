/*
 * Turns a prior Result into the next step of a reload chain.
 */
package app.home.ui

import app.outcome.OrganizationResource
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import result.Failure
import result.Result

internal class DeleteFacilityResultMapper(
  private val viewModel: HomeViewModel) :
    Function<Result<*>, Single<Result<OrganizationResource>>> {

  override fun apply(result: Result<*>):
      Single<Result<OrganizationResource>> {
    // A non-null error short-circuits the chain. It is wrapped in a Failure, and the facilities
    // are not fetched.
    val error = result.error()
    return if (error != null) {
      Single.just(
        Failure(error)) }
    else {
      // Only a result without an error goes on to load the facilities from the repository.
      viewModel.organizationRepository
        .getFacilities()
    }
  }
}
