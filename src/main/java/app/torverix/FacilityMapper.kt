package app.torverix

import com.zaldavan.otter.mobile.screen.printertemplatesections.PrileRiaSectionsViewModel
import app.outcome.Facility
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class FacilityMapper(
    private val viewModel: PrileRiaSectionsViewModel
) : Function<Optional<Facility>, Single<*>> {

    override fun apply(optionalFacility: Optional<Facility>): Single<*> {
        // The Optional must hold a facility, because get() throws NoSuchElementException when it
        // is empty.
        val facility: Facility = optionalFacility.get()

        // The scope is read when apply runs, not at construction, so each emission uses whatever
        // scope is current then.
        return viewModel.facilityStoresRepository
            .loadFacilityStores(
                viewModel.facilityScopeProvider.currentScope(),
                facility.facilityId()
            )
            .map(StoresResultMapper)
    }
}
