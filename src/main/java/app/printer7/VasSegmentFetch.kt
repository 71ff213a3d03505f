/*
 * Builds the print template section for a facility. It fetches the print.segment entitlement,
 * links the store to get a store id, loads organization statuses and turns them into one item.
 * Each stage hands a growing value to the next: a Boolean, then a (flag, store id) pair, then a
 * triple.
 */
package app.printer7

import app.outcome.Facility
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class VasSegmentFetch(private val service: CloudPrintStoreLinkManager) :
    Function<Optional<Facility>, Observable<List<CloudPrintRepository.PrintItem>>> {
    override fun apply(o: Optional<Facility>): Observable<List<CloudPrintRepository.PrintItem>> {
        // Throws NoSuchElementException if the Optional is empty.
        val facility = o.get()
        // Only the print.segment feature is requested, which is the same feature name
        // HasPrintSegment checks.
        return service.entitlementRepository
                .fetchEntitlements(
                        listOf("print.segment"),
                        facility.facilityId,
                        service.organizationRepository.getUserOrganizationId(),
                        facility.storeIds,
                        facility.isCssFacility)
                .map(HasPrintSegment).toObservable()
                .flatMap(VasFacilityLookup(service, facility))
                .flatMap(FlatMapTriple(service))
                .map(VasProductEvents(service))
    }
}
