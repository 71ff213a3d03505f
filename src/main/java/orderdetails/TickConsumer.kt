package orderdetails

import io.reactivex.rxjava3.functions.Consumer

/** Refreshes the presenter's polling timer on every emitted tick. */
class TickConsumer<T>(val controller: OrderDetailsPresenter) : Consumer<T> {
  /**
   * The tick value is ignored; only its arrival refreshes the timer.
   */
  override fun accept(t: T) {
    controller.pollingTimer.refresh()
  }
}
