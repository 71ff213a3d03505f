/*
 * Turns the outcome of a refund-reject request into an OrderActionState that is emitted on a
 * subject, and into a UI callback. accept always runs callbacks.acceptAction first. On success, it
 * builds a new order model from the held order, marked REFUND_IN_PROGRESS and PENDING, emits
 * SUCCESS and calls showAccepted. On failure, it logs and reports any error, emits FAILED and
 * calls showRejected.
 */
package app.orders.refund

import app.errors.ErrorCallback
import com.zaldavan.internal.android.network.models.orders.OtterOrder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import peltedor.ImmutableOrderActionState
import peltedor.OrderActionState
import orders2.OrderAction
import orders2.OrderModel
import orders2.OrderStatus
import requests.RequestResult
import timber.log.Timber

class RefundRejectConsumer<T>(
  refundCallbacksImpl: RefundCallbacksImpl,
  private val refundId: String,
  private val order: OtterOrder,
  private val resultSubject: PublishSubject<OrderActionState>,
  private val builder: ImmutableOrderActionState.OrderActionStateBuilder,
  private val errorReporter: ErrorCallback
) : Consumer<RequestResult> {
  private val callbacks: RefundCallbacks = refundCallbacksImpl

  override fun accept(result: RequestResult) {
    callbacks.acceptAction.run()

    if (result.isSuccessful()) {
      Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.network.RefundRequestEngine")
      Timber.d("Reject refund - %s", refundId)

      // Unlike the accept consumer, which reuses the model it is given, this path builds a fresh
      // model from the held order.
      val orderModelBuilder = OrderModel.Builder()
      orderModelBuilder.setOrder(order)
      orderModelBuilder.setOrderActionRequire(OrderAction.REFUND_IN_PROGRESS)
      orderModelBuilder.setOrderStatus(OrderStatus.PENDING)

      // The builder is passed in, so this model stays set on it for any later build.
      builder.orderModel = orderModelBuilder.build()
      builder.setStateType(OrderActionState.StateType.SUCCESS)
      resultSubject.onNext(builder.build())
      callbacks.showAccepted()
    } else {
      val th = result.error()
      // When the failed result has no throwable, logging and error reporting are skipped, but
      // FAILED is still emitted.
      if (th != null) {
        Timber.tag("com.zaldavan.otter.mobile.feature.ordermanagernative.network.RefundRequestEngine")
        Timber.d("Failed to reject refund - %s, %s", refundId, th.message)
        errorReporter.onError(th)
      }

      // The model is left as it was, so FAILED carries whatever the builder held before.
      builder.setStateType(OrderActionState.StateType.FAILED)
      resultSubject.onNext(builder.build())
      callbacks.showRejected()
    }
  }
}
