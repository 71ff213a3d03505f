package app.orders.refund

import io.reactivex.rxjava3.disposables.c_2
import io.reactivex.rxjava3.functions.Consumer

class RefundErrorConsumer<T>(refundCallbacksImpl: RefundCallbacksImpl) :
  Consumer<c_2> {
  private val callbacks: RefundCallbacks = refundCallbacksImpl

  /**
   * Runs rejectAction, the same action the subscribe consumer runs.
   */
  override fun accept(t: c_2) {
    callbacks.rejectAction.run()
  }
}
