/*
 * Passes a facility that arrives through an RxJava stream of Optionals on to the view model's
 * selected facility.
 */
package printer.home

import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

class FacilityChangeConsumer(val viewModel: PrinterHomeViewModel) : Consumer<Optional<Facility>> {
  @Throws(Exception::class)
  override fun accept(optional: Optional<Facility>) {
    // An empty Optional becomes null here and posts nothing, so the previous selection stays in
    // place.
    val selectedFacility = optional.orElse(null)
    if (selectedFacility != null) {
      viewModel.selectedFacility.postValue(selectedFacility)
    }
  }
}
