/*
 * Logs the facility id with its store ids, saves the ids as the repository's enabled features, and
 * returns the list unchanged for the next step.
 */
package app.order2

import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class StoreIdsLogger(private val repository: FacilityRepository, private val facilityId: String) : Function<List<String>, List<String>> {
  override fun apply(storeIds: List<String>): List<String> {
    Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.repositories.FacilityRepository").d("facilityId - $facilityId, storeIds - $storeIds")
    repository.enabledFeatures = storeIds
    storeIds.firstOrNull()
    return storeIds
  }
}
