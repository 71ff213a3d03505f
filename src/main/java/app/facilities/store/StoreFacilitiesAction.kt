/*
 * Builds a Facilities message holding exactly the given list, in order, so writing it replaces the
 * previous contents completely.
 */
package app.facilities.store

import com.zaldavan.otter.mobile.feature.printer.data.Facilities
import com.zaldavan.otter.mobile.feature.printer.data.Facility

class StoreFacilitiesAction(
  private val facilities: List<Facility>
) {

  fun store(): Facilities {
    return Facilities.newBuilder()
      .addAllFacilities(facilities)
      .build()
  }
}
