/*
 * Posts each facilities result to facilitiesResult with postValue, which accepts calls from any
 * thread, and on an error also sends an Update(false) event.
 */
package printer.home

import app.labels.template.LabelEvent
import io.reactivex.rxjava3.functions.Consumer
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import resource.Resource

class ListStateConsumer(val viewModel: PrinterHomeViewModel) :
  Consumer<Any> {

  @Suppress("UNCHECKED_CAST")
  override fun accept(o: Any) {
    val result = o as Resource<List<Facility>>
    viewModel.facilitiesResult.postValue(result)
    if (result.isError()) {
      viewModel.handleEvent(LabelEvent.UpdateEvent.Update(false))
    }
  }
}
