/*
 * When the selected facility changes, this reads the latest templates and facility-list results
 * from their LiveData and passes all three to the shared Combiner. Either value may be null if its
 * LiveData is not set yet.
 */
package printer.home

import androidx.lifecycle.LiveData
import app.printer.state.AggregatedPrinterState
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import result.Result

class FacilityCombiner(
    private val combiner: PrinterHomeViewModel.Combiner,
    private val templates: LiveData<Result<List<AggregatedPrinterState>>>,
    private val facilities: LiveData<Result<List<Facility>>>
) : (Facility?) -> Unit {

    override fun invoke(currentFacility: Facility?) {
        val currentTemplates = templates.value
        val currentFacilities = facilities.value
        combiner.combine(currentFacility, currentTemplates,currentFacilities)
    }
}
