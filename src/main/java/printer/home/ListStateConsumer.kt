package printer.home

import app.labels.template.LabelEvent
import io.reactivex.rxjava3.functions.Consumer
import resource.Result

class ListStateConsumer(val viewModel: PrinterHomeViewModel) :
  Consumer<Any> {

  @Suppress("UNCHECKED_CAST")
  override fun accept(o: Any) {
    // Only errors raise an update event; a successful result is just stored.
    val result = o as Result<FacilitiesListResponse>
    viewModel.facilitiesResult.k(result)
    if (result.isError) {
      viewModel.handleEvent(LabelEvent.UpdateEvent.UpdateResult(false))
    }
  }
}
