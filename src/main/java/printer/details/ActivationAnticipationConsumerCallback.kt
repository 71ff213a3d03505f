/*
 * Forwards each Unit emission to the listener's onAnticipationMinutesChanged, passing the minutes
 * captured at construction, which may be null.
 */
package printer.details

import io.reactivex.rxjava3.functions.Consumer

class ActivationAnticipationConsumerCallback<T>(
  private val presenter: PrinterDetailsItem,
  private val minutes: Int?,
) : Consumer<T> {
  override fun accept(unit: T) {
    (unit as Unit)
    presenter.listener.onAnticipationMinutesChanged(minutes)
  }
}
