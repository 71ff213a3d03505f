/*
 * Builds a new home view state from an organization resource result and posts it to the view
 * model's mutable state. Loading is always cleared first.
 */
package app.home.ui

import app.outcome.OrganizationResource
import result.Result
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class OrganizationResourceConsumer(
  private val homeViewModel: HomeViewModel
) : Consumer<Result<OrganizationResource>> {
  override fun accept(organizationResourceResult: Result<OrganizationResource>) {
    val builder = homeViewModel.createViewStateBuilder()
    builder.loading(false)
    val organizationResource = organizationResourceResult.value
    if (organizationResource != null) {
      val facilities = organizationResource.facilities
      val organizationRepository = homeViewModel.organizationRepository
      // A facility that was selected before is kept; otherwise the first facility is used, and an
      // empty list leaves none.
      val selected = organizationRepository.getSelectedFacility()
        ?: if (organizationResource.facilities.isNotEmpty()) facilities[0] else null
      // Only a non-null choice is saved, but the builder gets the choice even when it is null.
      if (selected != null) {
        organizationRepository.setSelectedFacility(selected)
      }
      builder.facility(selected)
    } else {
      // A result without a value is shown as its error.
      builder.error(organizationResourceResult.error)
    }
    homeViewModel.mutableState.postValue(builder.build())
  }
}
