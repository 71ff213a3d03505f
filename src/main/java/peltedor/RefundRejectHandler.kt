/*
 * Handles the refund-reject reason dialog: on submit it logs analytics, sends a reject-refund
 * request keyed by the order's label name, and routes loading and result handling through refund
 * callbacks bound to the toast view. The request is turned into a Single of Result so failures
 * arrive as values, and the subscription goes through the lifecycle scope. Both buttons dismiss
 * the dialog.
 */
package peltedor

import app.ui.binding.ToastBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundRejectOrderRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import orders2.OrderModel
import app.orders.refund.RefundCallbacksImpl
import refund.RefundLoadingConsumer
import app.orders.refund.RefundRejectConsumer

class RefundRejectHandler(
        private val presenter: PelteDorPresenter,
        private val pelteDorState: PelteDorStore,
        private val lifecycleOwner: AutoDisposeScope,
        private val orderModel: OrderModel,
        enableLoadingStateAction: LoadingStateAction,
        disableLoadingStateAction: LoadingStateAction,
        private val viewBinding: ToastBinding
) : RefundRejectReasonDialog.DialogClickListener {
    /**
     * The LoadingStateAction arguments are stored as Rx Actions, the type RefundCallbacksImpl
     * receives.
     */
    private val enableLoadingStateAction: Action = enableLoadingStateAction
    private val disableLoadingStateAction: Action = disableLoadingStateAction

    override fun onSubmit(dialog: RefundRejectReasonDialog) {
        // Without a selected reason nothing is logged or sent; the dialog just closes.
        val selectedReason = dialog.selectedReasonText ?: run {
            dialog.dismiss()
            return
        }
        presenter.analytics.sendEvent("refund_reject", com.google.common.collect.ImmutableMap.of("source", "order_list"))
        val eventProperties = com.google.common.collect.ImmutableMap.of("page_name", "order_list")
        presenter.analytics.logEvent("order_refund_reject", eventProperties)
        val refundCallbacks = RefundCallbacksImpl(viewBinding.root, enableLoadingStateAction, disableLoadingStateAction, false)
        val orderResponse = orderModel.orderResponse()
        // The request only goes out when the label name is non-null, which is then used as the
        // refund id; either way the dialog is dismissed afterwards.
        orderModel.orderResponse().order()?.label?.name?.let { refundId ->
            val internalState = ImmutableOrderActionState.Builder()
                    .setOrderModel(orderModel)
            val request = OtterOrderRefundRejectOrderRequest.Builder()
                    .setRestaurantNote(selectedReason)
                    .build()
            // With onErrorReturn, RefundRejectConsumer gets every outcome as a Result rather than
            // an error signal; the loading consumer runs at subscribe time.
            val rejectRefundSingle = pelteDorState.orderApiClient.RejectRefund(refundId, request)
                    .andThen(Single.just(Unit))
                    .map { Result.success(it) }
                    .onErrorReturn { Result.failure(it) }
                    .doOnSubscribe(RefundLoadingConsumer(refundCallbacks))
            lifecycleOwner.autoDisposable().apply(rejectRefundSingle)
                    .subscribe(RefundRejectConsumer(refundCallbacks, refundId, orderResponse,
                            pelteDorState.transientOrderActionState, internalState, pelteDorState.errorReporter))
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: RefundRejectReasonDialog) {
        dialog.dismiss()
    }
}
