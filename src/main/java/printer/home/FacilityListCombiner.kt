/*
 * When the templates result changes, this reads the current selected facility and facility list
 * from their LiveData and passes all three to the shared Combiner, so it always sees the latest
 * value of every source.
 */
package printer.home

import androidx.lifecycle.LiveData
import app.printer.state.AggregatedPrinterState
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import result.Result

class FacilityListCombiner(
    private val combiner: PrinterHomeViewModel.Combiner,
    private val facilityData: LiveData<Facility>,
    private val facilities: LiveData<Result<List<Facility>>>
) : (Result<List<AggregatedPrinterState>>?) -> Unit {

    override fun invoke(result: Result<List<AggregatedPrinterState>>?) {
        val currentFacility = facilityData.value
        val currentFacilities = facilities.value
        combiner.combine(currentFacility, result,currentFacilities)
    }
}
