package feedconfig

import app.order2.FacilityRepository
import app.order2.PelteDorViewModel
import app.outcome.Facility
import io.reactivex.rxjava3.core.Observable
import orders2.AbstractOrderModel

/**
 * The order feed's view of the facility the user works in: the selected facility as it changes,
 * the stores it sells through, and the order picked for the details screen.
 */
class CurrentFacilityProvider(
    private val facilityRepository: FacilityRepository,
    private val session: PelteDorViewModel,
) {
    /** The selected facility, each time the selection or the facility list changes. */
    fun observeFacilities(): Observable<Facility> = facilityRepository.observeFacilities()

    /** The selected facility, or null before the facilities have loaded. */
    fun currentValue(): Facility? = facilityRepository.currentFacility

    /** Ids of the selected facility's active stores. */
    val stationNames: List<String>
        get() = facilityRepository.currentStores.blockingGet()

    /** Keeps the order the details screen shows (the session's selected order). */
    fun openOrderDetails(order: AbstractOrderModel) {
        session.ordersLiveData.postValue(order)
    }
}
