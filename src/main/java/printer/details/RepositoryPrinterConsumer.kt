/*
 * Forwards each Unit emission to the listener's onTemplateSelected, passing the printer captured
 * at construction.
 */
package printer.details

import io.reactivex.rxjava3.functions.Consumer
import printer.details.PrinterInFacility

class RepositoryPrinterConsumer<T>(
  private val presenter: PrinterDetailsItem,
  private val printer: PrinterInFacility,
) : Consumer<T> {
  override fun accept(unit: T) {
    (unit as Unit)
    presenter.listener.onTemplateSelected(printer)
  }
}
