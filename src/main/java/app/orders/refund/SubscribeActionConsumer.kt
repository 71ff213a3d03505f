package app.orders.refund

import io.reactivex.rxjava3.disposables.c_2
import io.reactivex.rxjava3.functions.Consumer

class SubscribeActionConsumer<T>(refundCallbacksImpl: RefundCallbacksImpl) :
  Consumer<c_2> {
  private val action: RefundCallbacks = refundCallbacksImpl

  /**
   * Runs rejectAction on every call; acceptAction is never run here.
   */
  override fun accept(t: c_2) {
    action.rejectAction.run()
  }
}
