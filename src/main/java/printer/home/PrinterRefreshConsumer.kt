/*
 * Triggers a printer refresh by pushing 1L into the printer repository's pollTicks on each event.
 */
package printer.home

import io.reactivex.rxjava3.functions.Consumer

class PrinterRefreshConsumer(val viewModel: PrinterHomeScreenPresenter) : Consumer<Unit> {
  @Throws(Exception::class)
  override fun accept(unit: Unit) {
    viewModel.printerRepository.pollTicks.onNext(1L)
  }
}
