package app.facility

import app.outcome.Facility
import io.reactivex.rxjava3.functions.Predicate

/**
 * This class filters out the facility list by facility_id
 */
class FacilityIdPredicate(private val facilityId: String) : Predicate<Facility> {
    /**
     * Exact string comparison, so case and whitespace must match.
     */
    override fun test(facility: Facility): Boolean =
        facility.facilityId == facilityId
}
