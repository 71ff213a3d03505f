/*
 * Matches printer states whose facility has the same facilityId as the given facility; a null on
 * either side always yields false.
 */
package printer.home

import app.printer.state.AggregatedPrinterState
import com.zaldavan.otter.mobile.feature.printer.data.Facility

class FacilityMatcher(private val facility: Facility?)
  : Function1<AggregatedPrinterState, Boolean> {
  override fun invoke(aggregatedPrinterState: AggregatedPrinterState): Boolean {
    return (aggregatedPrinterState.facility != null) && (facility != null) && (aggregatedPrinterState.facility.facilityId == facility.facilityId)
  }
}
