/*
 * Links the currently selected facility to the user's organization for the VAS_XCD service. It
 * pairs the resulting store id with the print segment flag.
 */
package app.printer7

import app.model3.ValueAddedServiceType
import app.outcome.Facility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class VasFacilityLookup(private val service: CloudPrintStoreLinkManager,
                                 private val facility: Facility) :
    Function<Boolean, Observable<Pair<Boolean, String>>> {
    override fun apply(hasPrintSegment: Boolean): Observable<Pair<Boolean, String>> {
        // The !! throws if no facility is selected. The id linked here is the selected facility's,
        // not that of the facility passed in, which only supplies the fallback store id.
        val selectedOrganization = service.organizationRepository.getSelectedFacility()!!
        val userOrganizationId: String = service.organizationRepository.getUserOrganizationId()
        val facilityId: String = selectedOrganization.facilityId
        return service.entitlementRepository
                .linkStore(facilityId, userOrganizationId, ValueAddedServiceType.VAS_XCD)
                .map(StoreIdPair(facility, hasPrintSegment)).toObservable()
    }
}
