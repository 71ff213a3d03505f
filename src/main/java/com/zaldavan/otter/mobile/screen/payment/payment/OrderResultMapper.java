/*
 * Turns the mapped payment result into the final view state of an order. A successful Result with
 * a value marks the shared builder ORDER_CREATED. It copies the payment data with the recurring
 * flag taken from the answer, and records the method, payload, record id and the view model's
 * entity. Any other result marks the builder FAILED_TO_PLACE_ORDER. The built state is emitted
 * once.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import coupon.PaymentOrderModel;
import result.Result;
import java.util.Objects;

public final class OrderResultMapper implements Function {

    public final PaymentViewModel viewModel;

    public final ViewStateImpl.Builder builder;

    public final PaymentViewModel.PaymentData details;

    public OrderResultMapper(PaymentViewModel viewModel,
            ViewStateImpl.Builder builder,
            PaymentViewModel.PaymentData details) {
        this.viewModel = viewModel;
        this.builder = builder;
        this.details = details;
    }

    @Override
    public final Object apply(Object p0) {
        Result result = (Result) p0;
        PaymentViewModel viewModel = this.viewModel;
        viewModel.getClass();

        PaymentOrderModel paymentModel = (PaymentOrderModel) result.getValue();

        boolean compare = result.isSuccess();

        ViewStateImpl.Builder builder = this.builder;
        if (compare && paymentModel != null) {
            builder.setState(PaymentViewModel.PaymentState.ORDER_CREATED);

            // A new PaymentDataImpl is built only when the subscription flag differs. For example,
            // a copy with false and an answer with true gives a new object with true; a matching
            // flag reuses the copy.
            PaymentDataImpl copy = PaymentDataImpl.copyOf(this.details);
            Boolean isSubscription = paymentModel.getRecurringPayment();
            // A null recurring flag throws NullPointerException here, which errors the order
            // stream instead of emitting a failed state.
            Objects.requireNonNull(isSubscription, "isSubscription");
            builder.paymentData = !copy.isSubscription.equals(isSubscription)
                    ? new PaymentDataImpl(copy.formattedPrice, copy.entityId, copy.entityType,
                            copy.paymentTypeValue, copy.paymentType, copy.scsAccountId,
                            copy.scsAccountType, copy.paymentMethodTypes,
                            copy.selectedPaymentMethodType, copy.couponCode, copy.memo,
                            copy.productName,
                            isSubscription)
                    : copy;

            builder.paymentMethodType = paymentModel.getPaymentMethodType();
            builder.payload = paymentModel.getPayload();
            builder.paymentRecordId = paymentModel.getOrderId();
            // Entity id and type come from the view model, not from the request's payment data.
            builder.entityId = viewModel.entityId;
            builder.entityType = viewModel.entityType;

        } else {
            builder.setState(PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER);
        }
        PaymentViewModel.ViewState clone =
                builder.build();

        return Observable.just(clone);
    }
}
