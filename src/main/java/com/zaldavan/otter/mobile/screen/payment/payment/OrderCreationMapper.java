package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import app.rx.consumer.ErrorConsumer;
import app.facility.RemoteDataSource;
import app.facility.ResultMapper;
import app.dispatch.DispatchFunction3;
import app.errors.ErrorCallback;
import app.network2.ServiceType;
import app.content.model.MakePaymentForPlanMutation;
import rxutil.RxPreconditions;
import app.model3.EntitlementEntityType;
import app.model3.PayForPlanInput;
import app.model3.PaymentMethodType2;
import app.model3.PlanAssociatedEntity;

/**
 * Turns the item from paymentApi into the pay-for-plan mutation; an empty Optional ends in
 * FAILED_TO_PLACE_ORDER without a call.
 */
public final class OrderCreationMapper implements Function {

    public final PaymentViewModel viewModel;

    public final RemoteDataSource repository;

    public final String paymentType;

    public final PaymentViewModel.PaymentData details;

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
        // The present value must be a String, used as the payment record id.
        Optional order = (Optional) p0;
        PaymentViewModel viewModel = this.viewModel;
        viewModel.getClass();
        boolean present = order.isPresent();
        ViewStateImpl.Builder builder = this.builder;

        Observable result;
        if (present) {
            PaymentViewModel.PaymentData details = this.details;
            String itemPricingId = details.getPaymentTypeValue();
            // Entity id and type are required here: a null type makes valueOf throw
            // NullPointerException, and an unknown name throws IllegalArgumentException.
            String entityId = details.getEntityId();
            String entityType = details.getEntityType();
            String scsAccountType = details.getScsAccountType();
            String paymentRecordId = (String) order.get();

            String couponCode1 = details.getCouponCode();
            com.apollographql.apollo3.api.Optional couponCode;

            // A null coupon code or memo becomes Maybe.None.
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

            PlanAssociatedEntity entityLocal = new PlanAssociatedEntity(entityId,
                    EntitlementEntityType.valueOf(entityType));

            // This name comes from PaymentMethodOption through the selection, so
            // PaymentMethodOption, VendorPaymentMethod and PaymentMethodType constant names must
            // match.
            String paymentType = this.paymentType;
            PayForPlanInput input = new PayForPlanInput(itemPricingId, entityLocal, scsAccountType,
                    PaymentMethodType2.valueOf(paymentType), paymentRecordId, couponCode, memo);
            MakePaymentForPlanMutation mutation = new MakePaymentForPlanMutation(input);
            // The mutation goes to PAYMENT_CENTRAL, the same service as the plan-by-name query.
            ServiceType serviceType = ServiceType.PAYMENT_CENTRAL;
            Single paymentSingle = repository.apiService.clientFor(serviceType).mutate(mutation);

            ErrorCallback errorCallback = repository.scheduler;
            ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 27);

            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError subscribeOn =
                    new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(paymentSingle, errorConsumer);
            ResultMapper onSuccess = new ResultMapper(11);

            io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn checked = RxPreconditions.checkedSingle(
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(subscribeOn, onSuccess),
                    new ResultMapper(12), null, "source is null");

            // The payment type is also passed to the step that follows the checked result.
            DispatchFunction3 mapper = new DispatchFunction3(19, repository,
                    paymentType);
            io.reactivex.rxjava3.internal.operators.single.SingleMap saveResult =
                    new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checked, mapper);

            // The builder already holds the payment data and method type set in
            // PaymentRequestMapper.
            OrderResultMapper finalMapper = new OrderResultMapper(viewModel, builder, details);

            result = new io.reactivex.rxjava3.internal.operators.mixed.l_2<>(saveResult, finalMapper);

        } else {
            // The shared builder keeps the payment data set earlier, so the failure state still
            // carries it.
            builder.setState(PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER);
            result = Observable.just(builder.build());
        }
        return result;
    }
}
