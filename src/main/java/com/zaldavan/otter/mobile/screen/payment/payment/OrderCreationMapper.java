/*
 * Turns the payer's organization id, looked up when an order is placed, into the view states that
 * follow for that order. With an id present, it builds a PayForPlanInput from the captured payment
 * data and the selected method, and runs the MakePaymentForPlan mutation on the PAYMENT_CENTRAL
 * client. The answer is wrapped in a Result, mapped to a PaymentOrder and handed to
 * OrderResultMapper, which finishes the shared builder. Without an id, the same builder is marked
 * FAILED_TO_PLACE_ORDER and emitted once. The builder is shared with PaymentRequestMapper, which
 * has already built the PLACING_ORDER state from it.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import app.rx.consumer.ErrorConsumer;
import app.facility.RemoteDataSource;
import app.facility.ResultMapper;
import coupon.PaymentOrder;
import com.zaldavan.otter.mobile.network.model.OrderProviderPayload;
import app.errors.ErrorCallback;
import app.network2.ServiceType;
import app.content.model.MakePaymentForPlanMutation;
import app.model3.EntitlementEntityType;
import app.model3.PayForPlanInput;
import app.model3.PaymentMethodType;
import app.model3.PlanAssociatedEntity;

public final class OrderCreationMapper implements Function {

    public final PaymentViewModel viewModel;

    public final RemoteDataSource repository;

    /**
     * Name of the selected payment method. It goes to PaymentMethodType.valueOf, so it must be a
     * constant name of that enum or apply throws before any call is made.
     */
    public final String paymentType;

    public final PaymentViewModel.PaymentData details;

    /**
     * Builder shared with PaymentRequestMapper, which has already set the payment data, the
     * method, the callback URL and the product name on it.
     */
    public final ViewStateImpl.Builder builder;

    public OrderCreationMapper(PaymentViewModel viewModel, RemoteDataSource repository,
            PaymentViewModel.PaymentData details, String paymentType,
            ViewStateImpl.Builder builder) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.details = details;
        this.paymentType = paymentType;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object p0) {
        // Holds the signed-in account's org id, and is empty when there is no account or no org
        // id.
        Optional order = (Optional) p0;
        PaymentViewModel viewModel = this.viewModel;
        viewModel.getClass();
        boolean present = order.isPresent();
        ViewStateImpl.Builder builder = this.builder;

        Observable result;
        if (present) {
            PaymentViewModel.PaymentData details = this.details;
            String itemPricingId = details.getPaymentTypeValue();
            String entityId = details.getEntityId();
            String entityType = details.getEntityType();
            String scsAccountType = details.getScsAccountType();
            // The org id is sent as the payment record id of the input.
            String paymentRecordId = (String) order.get();

            String couponCode1 = details.getCouponCode();
            com.apollographql.apollo3.api.Optional couponCode;

            // A null coupon or memo becomes Absent, so Apollo leaves the field out of the mutation
            // variables instead of sending null.
            if (couponCode1 == null) {
                couponCode = com.apollographql.apollo3.api.Optional.Absent.INSTANCE;
            } else {
                couponCode = new com.apollographql.apollo3.api.Optional.Present<>(couponCode1);
            }

            String memo2 = details.getMemo();
            com.apollographql.apollo3.api.Optional memo;

            if (memo2 == null) {
                memo = com.apollographql.apollo3.api.Optional.Absent.INSTANCE;
            } else {
                memo = new com.apollographql.apollo3.api.Optional.Present<>(memo2);
            }

            RemoteDataSource repository = this.repository;
            repository.getClass();

            // EntitlementEntityType.valueOf throws for a type string that is no constant name.
            // Because this runs inside apply, the order stream errors instead of emitting a state.
            PlanAssociatedEntity entityLocal = new PlanAssociatedEntity(entityId,
                    EntitlementEntityType.valueOf(entityType));

            String paymentType = this.paymentType;
            PayForPlanInput input = new PayForPlanInput(itemPricingId, entityLocal, scsAccountType,
                    PaymentMethodType.valueOf(paymentType), paymentRecordId, couponCode, memo);
            MakePaymentForPlanMutation mutation = new MakePaymentForPlanMutation(input);
            ServiceType serviceType = ServiceType.PAYMENT_CENTRAL;
            Single paymentSingle = repository.apiService.clientFor(serviceType).executeMutationRx(mutation);

            ErrorCallback errorCallback = repository.scheduler;
            ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 27);

            // Errors are reported to the repository's error callback first. SingleOnErrorReturn
            // then turns a failed call into an item, so the next step always sees a Result rather
            // than an error.
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError subscribeOn =
                    new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(paymentSingle, errorConsumer);
            ResultMapper onSuccess = new ResultMapper(11);

            io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn checked = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(subscribeOn, onSuccess), new ResultMapper(12), null);

            // The payment type is also passed to the step that follows the checked result.
            // The pay result becomes the order (R8 merged this step into a shared holder): recurring
            // payments keep the provider payload as it is; one-off payments send the payload's
            // appPayRequest re-serialised by Gson. A failed or empty answer, an unparsable payload
            // and a payload without appPayRequest become a Failure.
            Function mapper = p1 -> {
                result.Result response = (result.Result) p1;
                MakePaymentForPlanMutation.Data data = (MakePaymentForPlanMutation.Data) response.getValue();
                if (!response.isSuccess() || data == null) {
                    return new result.Failure<>(new RuntimeException(response.getError()));
                }
                MakePaymentForPlanMutation.Data.PayForPlan payForPlan = data.getPayForPlan();
                String providerPayload = payForPlan.getCreatePaymentResponse().getProviderPayload();
                String id = payForPlan.getCreatePaymentResponse().getPaymentRecordId();
                // Boolean.TRUE.equals treats a null recurring flag as a one-off payment.
                if (Boolean.TRUE.equals(payForPlan.getRecurringPayment())) {
                    return new result.SingleValue<>(new PaymentOrder(paymentType, providerPayload, id, true));
                }
                Object appPayRequest;
                try {
                    // A payload of "null" makes fromJson return null; the call on it then throws a
                    // NullPointerException, which the catch below also turns into a Failure.
                    appPayRequest = repository.gson.fromJson(providerPayload, OrderProviderPayload.class).appPayRequest();
                } catch (Exception e) {
                    timber.log.Timber.tag("PaymentRepository").d("Failed to parse the payment payload %s", e.getMessage());
                    return new result.Failure<>(new RuntimeException("Failed to parse the payment payload."));
                }
                if (appPayRequest == null) {
                    return new result.Failure<>(new RuntimeException("The appPayRequest is null."));
                }
                return new result.SingleValue<>(new PaymentOrder(paymentType, repository.gson.toJson(appPayRequest), id, false));
            };
            io.reactivex.rxjava3.internal.operators.single.SingleMap saveResult =
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checked, mapper);

            // Builds the final state from the same builder and details, so fields set for
            // PLACING_ORDER carry over.
            OrderResultMapper finalMapper = new OrderResultMapper(viewModel, builder, details);

            // The mutation runs only when this observable is subscribed, and it emits the one
            // state that OrderResultMapper returns.
            result = new io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable<>(saveResult, finalMapper);

        } else {
            // Without an org id there is no payer, so the order fails with no network call.
            builder.setState(PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER);
            result = Observable.just(builder.build());
        }
        return result;
    }
}
