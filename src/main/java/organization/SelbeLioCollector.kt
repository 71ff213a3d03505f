package organization

import app.outcome.Facility2
import kotlinx.coroutines.flow.FlowCollector

class SelbeLioCollector(private val repository: OrganizationRepository): FlowCollector<Facility2?> {

    override suspend fun emit(nextValue: Facility2?) {
        // A null selection is ignored, so the previously stored facility id stays in preferences.
        nextValue?.let { nextFacility ->
            repository.sharedPreferences.edit().putString(
                "key_current_facility_id",
                nextFacility.facilityId
            ).apply()
        }
    }
}
