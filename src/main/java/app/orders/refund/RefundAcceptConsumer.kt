/*
 * Turns the outcome of a refund-accept request into an OrderActionState that is pushed to a
 * subject, and into a UI callback. accept always runs callbacks.acceptAction first. On success, it
 * puts the refund request into the builder, emits SUCCESS and calls showAccepted. On failure, it
 * emits FAILED and calls showRejected.
 */
package app.orders.refund

import app.errors.ErrorCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import peltedor.ImmutableOrderActionState
import peltedor.OrderActionState
import orders2.AbstractOrderModel
import requests.RequestResult
import timber.log.Timber

class RefundAcceptConsumer<T>(
  refundCallbacksImpl: RefundCallbacksImpl,
  private val refundId: String,
  private val resultSubject: PublishSubject<OrderActionState>,
  private val builder: ImmutableOrderActionState.OrderActionStateBuilder,
  private val refundRequest: AbstractOrderModel,
  private val errorReporter: ErrorCallback
) : Consumer<RequestResult> {
  /**
   * The constructor's refundCallbacksImpl is kept only through this field.
   */
  private val callbacks: RefundCallbacks = refundCallbacksImpl

  override fun accept(result: RequestResult) {
    // This runs before either branch, so it fires once for every result, successful or not.
    callbacks.acceptAction.run()

    if (result.isSuccessful()) {
      // Timber.tag applies only to the next log call, so it is set again before each message.
      Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.network.RefundRequestEngine")
      Timber.d("Accepted refund - %s", refundId)

      builder.orderModel = refundRequest
      builder.setStateType(OrderActionState.StateType.SUCCESS)
      resultSubject.onNext(builder.build())
      callbacks.showAccepted()
    } else {
      val th = result.error()
      // A failed result may carry no throwable. Then nothing is logged or reported, but FAILED is
      // still emitted.
      if (th != null) {
        Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.network.RefundRequestEngine")
        Timber.d("Failed to accept refund - %s, %s", refundId, th.message)
        errorReporter.onError(th)
      }

      // The order model is not set here, so the built state keeps whatever model the builder
      // already held.
      builder.setStateType(OrderActionState.StateType.FAILED)
      resultSubject.onNext(builder.build())
      callbacks.showRejected()
    }
  }
}
