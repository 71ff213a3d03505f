/*
 * Holds one snapshot of home facility loading: a progress flag, an optional error, the facility
 * and an optional store id.
 */
package app.home

import app.outcome.Facility

data class HomeFacilityState(
    val loading: Boolean,
    val vasAvailableStoreId: String?,
    val error: Throwable?,
    val facility: Facility,
)
