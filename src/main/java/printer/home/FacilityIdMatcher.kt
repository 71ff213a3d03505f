/*
 * A predicate that matches any Facility with the same facilityId as the captured facility.
 */
package printer.home

import com.zaldavan.otter.mobile.feature.printer.data.Facility

class FacilityIdMatcher(private val facility: Facility) : ((Facility) -> Boolean) {
  override fun invoke(it: Facility) = it.facilityId == facility.facilityId
}
