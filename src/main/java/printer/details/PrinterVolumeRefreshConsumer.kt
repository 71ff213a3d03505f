/*
 * Forwards each Unit emission to the listener's onVolumeChanged, passing the volume fixed at
 * construction.
 */
package printer.details

import io.reactivex.rxjava3.functions.Consumer

class PrinterVolumeRefreshConsumer<T>(
  private val presenter: PrinterDetailsItem,
  private val volume: Int,
) : Consumer<T> {
  override fun accept(it: T) {
    (it as Unit)
    presenter.listener.onVolumeChanged(volume)
  }
}
