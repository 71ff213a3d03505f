/*
 * Checks a fetched organization resource and, when it has no facilities, creates a default
 * facility before the RxJava chain continues. An error result and a result that has facilities are
 * both passed on unchanged, each wrapped in Single.just. A HomePageLoading analytics event is
 * logged for both the error case and the empty case. The else-if runs both when the value is null
 * and when its facility list is empty.
 */
package app.home.ui

import app.outcome.OrganizationResource
import result.Result
import com.zaldavan.otter.mobile.screen.home.HomeViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Locale

internal class FacilityFallbackLoader(
  private val homeViewModel: HomeViewModel
) : Function<Result<OrganizationResource>, Single<Result<OrganizationResource>>> {
  override fun apply(result: Result<OrganizationResource>): Single<Result<OrganizationResource>> {
    return if (result.isError) {
      homeViewModel.analytics.trackEventWithProperties(
        "HomePageLoading",
        mapOf("issue" to "orgResFetchError")
      )
      Single.just(result)
    } else if (result.value?.facilities?.isEmpty() != false) {
      // No resource or no facilities: fall back to the default facility.
      homeViewModel.analytics.trackEventWithProperties(
        "HomePageLoading",
        mapOf("issue" to "facility is empty")
      )
      // Example: the default facility is created under the permitted organization with the view
      // model's default name and the device locale lowercased, so en_US becomes en_us.
      // DeleteFacilityResultMapper then maps the update's result into the Single that is returned.
      homeViewModel.organizationRepository
        .getPermittedOrganizationId()
        .let { orgId ->
          homeViewModel.facilityRepository
            .updateFacility(
              orgId,
              homeViewModel.defaultFacilityName,
              Locale.getDefault().toString().lowercase(Locale.ENGLISH)
            )
        }.flatMap(DeleteFacilityResultMapper(homeViewModel)) as Single<Result<OrganizationResource>>
    } else {
      Single.just(result)
    }
  }
}
