/*
 * Saves each non-null facility's id in shared preferences under the current facility key; null is
 * ignored, so the last stored id stays.
 */
package organization

import app.outcome.Facility
import kotlinx.coroutines.flow.FlowCollector

class SelbeLioCollector(private val repository: OrganizationRepository): FlowCollector<Facility?> {

    override suspend fun emit(nextValue: Facility?) {
        nextValue?.let { nextFacility ->
            repository.sharedPreferences.edit().putString(
                "key_current_facility_id",
                nextFacility.facilityId
            ).apply()
        }
    }
}
