/*
 * Turns each Facility into a Single that looks up its stores through the view model's
 * repositories.
 */
package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import app.outcome.Facility
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FacilityMapper(
    private val viewModel: PrileRiaSectionsViewModel
) : Function<Facility, Single<*>> {

    override fun apply(optionalFacility: Facility): Single<*> {
        // Each facility the repository emits is looked up as it arrives.
        val facility: Facility = optionalFacility

        // The lookup passes the cached organizations with the facility id, and StoresResultMapper
        // converts each emitted result.
        return viewModel.storeLinkRepository
            .getStoresForFacility(
                viewModel.organizationRepository.getCachedOrganizations(),
                facility.facilityId
            )
            .map(StoresResultMapper)
    }
}
