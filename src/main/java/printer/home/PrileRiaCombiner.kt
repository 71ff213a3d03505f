/*
 * When the facility-list result changes, this reads the current selected facility and templates
 * from their LiveData and passes all three to the shared Combiner. An unset source reaches the
 * Combiner as null.
 */
package printer.home

import androidx.lifecycle.LiveData
import app.printer.state.AggregatedPrinterState
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import result.Result

class PrileRiaCombiner(
    private val combiner: PrinterHomeViewModel.Combiner,
    private val facilityData: LiveData<Facility>,
    private val templates: LiveData<Result<List<AggregatedPrinterState>>>
) : (Result<List<Facility>>?) -> Unit {

    override fun invoke(facilities: Result<List<Facility>>?) {
        val currentFacility = facilityData.value
        val currentTemplates = templates.value
        combiner.combine(currentFacility, currentTemplates, facilities)
    }
}
