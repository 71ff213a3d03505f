/*
 * Turns a selected facility into the list of printer SIM card items shown on the printer tab. It
 * chains reactive steps: query the BOM service for the facility, map the result through
 * SimCardResultMapper, pick or build the card that matches the given print queue, then fetch the
 * SIM plan. The chain ends in a list with one item or an empty list.
 */
package app.printer7

import app.content.model.FacilityByIdQuery
import app.model3.FacilityByIdInput
import app.network2.ServiceType
import app.outcome.Facility
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class FetchBomFlow(private val service: CloudPrintStoreLinkManager,
                            private val printerQueue: PrintQueueMapping) :
    Function<Optional<Facility>, Observable<List<CloudPrintRepository.PrintItem>>> {
    override fun apply(o: Optional<Facility>): Observable<List<CloudPrintRepository.PrintItem>> {
        // o.get() throws NoSuchElementException when the Optional is empty, so the facility must
        // be present.
        val data = o.get()
        val storeIds = ArrayList<String?>()
        for (store in data.stores) {
            storeIds.add(store.storeId)
        }

        // The query Single is turned into an Observable after the two maps so that flatMap can
        // chain the plan lookup, which returns an Observable.
        return service.apiClientManager.clientFor(ServiceType.BOM)
            .executeQueryRx(FacilityByIdQuery(FacilityByIdInput(data.facilityId)))
            .map(SimCardResultMapper)
            .map(FindOrCreateSimCard(printerQueue)).toObservable()
            .flatMap(FetchSimCardFlow(service))
            .map(ProductDisplayedEvents(service))
    }
}
