/*
 * On receiving a Disposable it runs the callbacks' rejectAction and ignores the Disposable itself.
 */
package app.orders.refund

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class RefundErrorConsumer<T>(refundCallbacksImpl: RefundCallbacksImpl) :
  Consumer<Disposable> {
  private val callbacks: RefundCallbacks = refundCallbacksImpl

  override fun accept(t: Disposable) {
    callbacks.rejectAction.run()
  }
}
