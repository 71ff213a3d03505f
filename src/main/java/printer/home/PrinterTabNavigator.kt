/*
 * Launches printer setup from the printer tab, tagged PRINTER_TAB, on each emitted event.
 */
package printer.home

import io.reactivex.rxjava3.functions.Consumer

class PrinterTabNavigator(val viewModel: PrinterHomeScreenPresenter, val context: PrinterHomeViewModel) : Consumer<Unit> {
  @Throws(Exception::class)
  override fun accept(unit: Unit) {
    viewModel.launchPrinterSetup(context, "PRINTER_TAB")
  }
}
