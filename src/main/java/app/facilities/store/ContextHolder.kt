package app.facilities.store

import android.content.Context
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import kotlinx.coroutines.flow.Flow

/**
 * Holds the Context strongly, so it stays reachable while this holder is.
 */
class ContextHolder(@JvmField val context: Context) {
    // app.connectivity.FacilityRepository's source of truth: the facilities.pb DataStore of
    // FacilitiesStoreHolder, read as a list and written through the two store actions.
    fun facilitiesFlow(): Flow<List<Facility>> = FacilitiesListFlow(context.facilitiesStore.data)

    suspend fun saveFacilities(facilities: List<Facility>) {
        context.facilitiesStore.updateData { StoreFacilitiesAction(facilities).store() }
    }

    suspend fun clearFacilities() {
        context.facilitiesStore.updateData { DeleteFacilitiesAction().delete() }
    }
}
