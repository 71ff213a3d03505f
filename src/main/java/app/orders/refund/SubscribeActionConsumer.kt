/*
 * Behaves like RefundErrorConsumer: on receiving a Disposable it runs rejectAction and does
 * nothing else.
 */
package app.orders.refund

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubscribeActionConsumer<T>(refundCallbacksImpl: RefundCallbacksImpl) :
  Consumer<Disposable> {
  private val action: RefundCallbacks = refundCallbacksImpl

  override fun accept(t: Disposable) {
    action.rejectAction.run()
  }
}
