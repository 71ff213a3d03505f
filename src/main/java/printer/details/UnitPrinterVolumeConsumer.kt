/*
 * On each Unit emission, reports the construction-time volume to the listener's
 * onPrinterVolumeUpdated.
 */
package printer.details

import io.reactivex.rxjava3.functions.Consumer

class UnitPrinterVolumeConsumer<T>(
  private val presenter: PrinterDetailsItem,
  private val volume: Int,
) : Consumer<T> {
  override fun accept(unit: T) {
    (unit as Unit)
    presenter.listener.onPrinterVolumeUpdated(volume)
  }
}
