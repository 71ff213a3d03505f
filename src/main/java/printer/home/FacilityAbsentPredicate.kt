/*
 * Matches printer states that carry no facility, returning true exactly when facility is null.
 */
package printer.home

import app.printer.state.AggregatedPrinterState

object FacilityAbsentPredicate : Function1<AggregatedPrinterState, Boolean> {
  override fun invoke(aggregatedPrinterState: AggregatedPrinterState): Boolean {
    return aggregatedPrinterState.facility == null
  }
}
