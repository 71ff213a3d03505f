/*
 * Routes order feed events to the presenter's order operations: refunds, reprints, accepting,
 * marking ready and opening order details. The body runs inside with(presenter), so the
 * repositories, loggers and operations it calls belong to the presenter. Each branch yields
 * whether it consumed the event, and any event that yields false goes on to onUnhandled. Follow-up
 * events produced by the operations are sent through onReprintHandled.
 */
package valnevan

import app.orders.ExecuteOrderButtonAction
import app.orders.NavigateToOrderDetailsAction
import app.orders.RefundAction
import app.orders.RefundAgreedAction
import app.orders.RefundDeniedAction
import app.orders.RequestRefundAction
import app.store3.FeedEvent
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.network.models.AcceptOrderRequest
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import io.reactivex.rxjava3.core.Single
import orders2.OrderAction
import orders2.OrderStatus
import timber.log.Timber
import analytics.orderActionAnalytics
import result.Failure
import result.Result
import result.SingleValue

/**
 * Handles order feed actions. Actions that are not handled here are passed on to [onUnhandled].
 */
class OrderActionHandler(
    private val presenter: PelteDorViewModel,
    private val onReprintHandled: (FeedEvent) -> Unit,
    private val onUnhandled: (FeedEvent) -> Unit,
) : (FeedEvent) -> Unit {
    override fun invoke(reAction: FeedEvent) {
        val isAction = with(presenter) {
            when (reAction) {
                is RefundAction -> {
                    // Pushes a tick so the refresh ticker fires, then answers false so that
                    // onUnhandled also receives the event.
                    refreshTicker.onNext(0L)
                    false
                }

                is ExecuteOrderButtonAction -> {
                    val order = reAction.orderModel
                    //first check if it is a d2c order
                    if (order.isOfo()) {
                        when (order.action) {
                            OrderAction.REPRINT -> {
                                Timber.tag("OrderFeedsViewModelV2").d("D2c order action on reprint")
                                // The chosen action is logged through defaultState before the
                                // operation starts. Every action branch below follows the same
                                // log-then-act order.
                                defaultState.onResult(
                                    eventLogger,
                                    order,
                                    "reprint"
                                )
                                reprintTicket(order, onReprintHandled)
                            }

                            OrderAction.MARK_READY -> {
                                Timber.tag("OrderFeedsViewModelV2")
                                    .d("D2c order action on marking cooking completed")
                                defaultState.onResult(
                                    eventLogger,
                                    order,
                                    "mark_as_ready"

                                )
                                markAsReady(order, onReprintHandled)
                            }

                            else -> {}
                        }
                        true
                    } else {
                        // Other orders pass three checks in a row: by status, by action, then by
                        // status again. One event can therefore trigger more than one of these
                        // steps.
                        when (order.status) {
                            OrderStatus.PENDING -> {
                                when (order.action) {
                                    OrderAction.REPRINT -> {
                                        Timber.tag("OrderFeedsViewModelV2")
                                            .d("Order action on reprint")
                                        defaultState.onResult(
                                            eventLogger,
                                            order,
                                            "reprint"
                                        )
                                        reprintTicket(order, onReprintHandled)
                                    }
                                    OrderAction.ACCEPT -> {
                                        Timber.tag("OrderFeedsViewModelV2")
                                            .d("Order action on accept")
                                        defaultState.onResult(eventLogger, order, "confirm")
                                        // Both values must be present for the accept flow to run.
                                        // If either is missing, only the confirm log above has
                                        // happened, and the event still counts as consumed.
                                        val orderId: String? = order.customerOrder()?.delivery?.name
                                        val merchantId: String? = order.customerOrder()?.fulfillment?.name
                                        if (orderId != null && merchantId != null) {
                                            // Analytics for confirm and reprint are recorded
                                            // before the request starts, so they appear even if it
                                            // fails. The chain accepts the order with a ten-minute
                                            // prep time, creates the print job, and then maps to
                                            // SingleValue(Unit), or to Failure on error. The
                                            // subscriber therefore always receives a Result rather
                                            // than an error. LoadingStateConsumer runs on
                                            // subscribe, and AutoDispose ends the stream with the
                                            // presenter's lifecycle.
                                            listOf("confirm", "reprint").forEach {
                                                orderActionAnalytics(
                                                    eventLogger,
                                                    "order_feeds",
                                                    it,
                                                    order
                                                )
                                            }

                                            // Accept the order, then print it without the customer ticket
                                            stationsRepository
                                                .acceptOrderCompletable(
                                                    orderId,
                                                    AcceptOrderRequest.Builder()
                                                        .setPrepTimeMinutes(10)
                                                        .build()
                                                ).andThen(
                                                    ordersRepository.createPrintJob(
                                                        PrintOrderRequest.Builder()
                                                            .setOrderId(
                                                                orderId
                                                            )
                                                            .setPrintCustomerTicket(false)
                                                            .build()
                                                    )
                                                )
                                                .andThen(Single.just(Unit))
                                                .map<Result<Any?>> { SingleValue(it) }
                                                .onErrorReturn { Failure(it) }
                                                .doOnSubscribe(LoadingStateConsumer<Any>(order, onReprintHandled))
                                                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                                                .subscribe(
                                                    PrintTicketConsumer<Result<Any?>>(orderId, onReprintHandled, order, this),
                                                )
                                        }
                                    }
                                    else -> {}
                                }

                            }
                            else -> {}
                        }
                        when {
                            // This check runs for any status. A refund request opens the refund
                            // application dialog by sending RequestRefundAction with the order.
                            order.action == OrderAction.APPLY_FOR_REFUND -> {
                                Timber.tag("OrderFeedsViewModelV2").d("Order action on refund")
                                onReprintHandled(RequestRefundAction(showRefundApplication = true, orderModel = order))
                            }
                        }

                        // Every PREPARING order is marked ready, whatever its action.
                        when (order.status) {
                            OrderStatus.PREPARING -> {
                                Timber.tag("OrderFeedsViewModelV2")
                                    .d("Order action on mark cooking completed")
                                defaultState.onResult(
                                    eventLogger,
                                    order,
                                    "mark_as_ready"

                                )
                                markAsReady(order, onReprintHandled)
                            }
                            else -> {}
                        }
                        // The event counts as consumed whichever of the steps above ran, including
                        // none of them.
                        true
                    }

                }

                is NavigateToOrderDetailsAction -> {
                    val order = reAction.orderModel
                    // Opening details answers false, so onUnhandled receives the event as well.
                    facilityProvider.openOrderDetails(order)
                    false
                }

                is RefundAgreedAction -> {
                    // Approval and rejection pass their results to onReprintHandled and count as
                    // consumed here.
                    approveRefund(reAction.orderModel, onReprintHandled)
                    true
                }

                is RefundDeniedAction -> {
                    rejectRefund(reAction.orderModel, reAction.rejectReason, onReprintHandled)
                    true
                }

                else -> false
            }
        }
        // Only events that no branch consumed reach the fallback.
        if (!isAction) {
            onUnhandled((reAction))
        }

    }
}
