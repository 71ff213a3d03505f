/*
 * Turns the selected facility into the IDs of the stores linked to it, looked up among the cached
 * organizations.
 */
package app.printer7

import app.outcome.Facility
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class FacilityMapper(
    private val host: CloudPrintStoreLinkManager,
) : Function<Optional<Facility>, Single<List<String>>> {

    override fun apply(facilityIdOpt: Optional<Facility>): Single<List<String>> {
        // The Optional must hold a facility, because get() throws NoSuchElementException when it
        // is empty.
        val facility = facilityIdOpt.get()
        return host.storeLinkRepository.getStoresForFacility(
            host.organizationRepository.getCachedOrganizations(),
            facility.facilityId
        ).map {
            // An absent value gives an empty list, and null statuses are dropped before each store
            // ID is read.
            it.getOrDefault(emptyList()).filterNotNull().map { status -> status.organization().storeId }
        }
    }
}
