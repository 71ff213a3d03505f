/*
 * Maps a view model request to the stream of view states it causes, in one of two modes chosen at
 * construction. For a create-order request, it emits PLACING_ORDER, reads the signed-in account's
 * org id once and hands it to OrderCreationMapper. If no method is selected, it emits
 * FAILED_TO_PLACE_ORDER at once instead. For a load request, it emits LOADING_PAYMENT_DATA,
 * queries the plan (by product for the value printersim, by name otherwise) and maps the answer
 * through PaymentStateMapper. In both modes, concatWith subscribes the network part only after the
 * first state has been emitted and has completed.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import auth.CSSAccountState;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.Objects;

import app.rx.consumer.ErrorConsumer;
import app.facility.RemoteDataSource;
import app.facility.ResultMapper;
import app.errors.ErrorCallback;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import com.apollographql.apollo3.api.Optional;
import app.content.model.GetPaymentPlanByNameQuery;
import app.content.model.PlansByProductQuery;
import app.model3.EntitlementEntityType;
import app.model3.PlanAssociatedEntity;
import app.model3.PlanByNameInput;
import app.model3.PlansByProductInput;

public final class PaymentRequestMapper implements Function {
    /** 0 maps a create-order request, any other value a load-payment-data request. */
    public final int mode;

    public final PaymentViewModel viewModel;

    public final RemoteDataSource repository;

    public PaymentRequestMapper(PaymentViewModel viewModel, RemoteDataSource remoteDataSource, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.repository = remoteDataSource;
    }

    @Override
    public final Object apply(Object p0) {
        int mode = this.mode;
        PaymentViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                RemoteDataSource remoteDataSource = this.repository;
                // A request of the wrong type for this mode throws ClassCastException inside
                // apply.
                PaymentViewModel.CreateOrderRequest createOrderRequest = (PaymentViewModel.CreateOrderRequest) p0;
                viewModel.getClass();
                PaymentViewModel.PaymentData paymentData = createOrderRequest.getPaymentData();
                // Each request gets its own builder, which OrderCreationMapper and
                // OrderResultMapper then keep filling for the later states of this order.
                ViewStateImpl.Builder builder = new ViewStateImpl.Builder();
                builder.paymentData = paymentData;
                builder.paymentMethodType = paymentData.getSelectedPaymentMethodType();
                // The screen's arguments go on to the status screen with every state of the order.
                builder.callbackUrl = viewModel.callbackUrl;
                builder.productName = viewModel.productName;
                String selected = paymentData.getSelectedPaymentMethodType();
                Observable result;
                // Only null is checked here; a null selection fails the order with no network
                // call.
                if (selected == null) {
                    builder.setState(PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER);
                    result = Observable.just(builder.build());
                } else {
                    builder.setState(PaymentViewModel.PaymentState.PLACING_ORDER);

                    // build() is called now, before OrderCreationMapper sets more fields on the
                    // same builder.
                    Observable initialState = Observable.just(builder.build());

                    // take(1) uses only the current user state, so a later account change does not
                    // place the order again.
                    Observable delay =
                            viewModel.paymentApi
                                    .observeUserState()
                                    .take(1L);

                    // The signed-in account's organization, the payer of the order.
                    Function onError = state -> java.util.Optional.ofNullable(
                            ((CSSAccountState) state).getAccount() == null ? null : ((CSSAccountState) state).getAccount().getOrgId());

                    OrderCreationMapper orderCreationMapper =
                            new OrderCreationMapper(viewModel, remoteDataSource, paymentData, selected, builder);

                    // flatMap runs OrderCreationMapper once, for the single account state, after
                    // PLACING_ORDER has been emitted.
                    result = initialState.concatWith(new ObservableMap<>(delay, onError).flatMap(orderCreationMapper));
                }
                return result;
            }
            default: {
                PaymentViewModel.LoadPaymentDataRequest loadPaymentDataRequest = (PaymentViewModel.LoadPaymentDataRequest) p0;
                viewModel.getClass();
                String paymentType = loadPaymentDataRequest.getPaymentType();
                String paymentTypeValue = loadPaymentDataRequest.getPaymentTypeValue();
                String entityId = loadPaymentDataRequest.getEntityId();
                String entityType = loadPaymentDataRequest.getEntityType();
                String couponCode = loadPaymentDataRequest.getCouponCode();
                String memo = loadPaymentDataRequest.getMemo();
                PaymentViewModel.PaymentState loadingState = PaymentViewModel.PaymentState.LOADING_PAYMENT_DATA;
                long initBits = ~1L & 1L;
                if (initBits != 0L) {
                    ArrayList attributes = new ArrayList<>();
                    if ((1L & initBits) != 0L) {
                        attributes.add("state");
                    }
                    String notSetFields = 
                            "Cannot build ViewState, some of required attributes are not set " + attributes;
                    throw new IllegalStateException(notSetFields);
                }
                // The loading state has only its state set; every other field is null.
                Observable initialStateObservable = Observable.just(
                        new ViewStateImpl(loadingState, null, null, null, null, null, null));

                // A null entity id or entity type becomes Absent, and the unwrapped values below
                // are null again.
                Optional maybeEntityId;
                if (entityId == null) {
                    maybeEntityId = Optional.Absent.INSTANCE;
                } else {
                    maybeEntityId = new Optional.Present<>(entityId);
                }

                Optional maybeEntityType;
                if (entityType == null) {
                    maybeEntityType = Optional.Absent.INSTANCE;
                } else {
                    maybeEntityType = new Optional.Present<>(entityType);
                }

                RemoteDataSource remoteDataSource = this.repository;
                remoteDataSource.getClass();
                String entityIdStr = (String) maybeEntityId.getOrNull();
                String entityTypeStr = (String) maybeEntityType.getOrNull();

                Optional maybePlanEntity;

                // The plan entity is sent only when both parts are present. For example, an id
                // with a null type sends no entity at all.
                if (entityIdStr != null && entityTypeStr != null) {
                    // Throws IllegalArgumentException for a type string that is no constant name,
                    // which errors the load stream.
                    EntitlementEntityType entitlementEntityType = EntitlementEntityType.valueOf(entityTypeStr);

                    PlanAssociatedEntity planEntity = new PlanAssociatedEntity(entityIdStr, entitlementEntityType);

                    maybePlanEntity = new Optional.Present<>(planEntity);
                } else {
                    maybePlanEntity = Optional.Absent.INSTANCE;
                }

                // printersim is compared exactly and is case-sensitive. It selects the
                // plans-by-product query on the operation service; any other value, including
                // null, asks the payment service for a plan by name.
                boolean isPrinterSim = "printersim".equals(paymentTypeValue);
                ErrorCallback errorCallback = remoteDataSource.scheduler;
                ApiClientRouter apiClientRouter = remoteDataSource.apiService;

                // Both branches build the same chain: report errors, map success, turn errors into
                // a Result, then map that once more. They differ in the query, the service, and
                // the arguments given to ErrorConsumer and the last ResultMapper.
                Single planDetailsResult;

                if (isPrinterSim) {
                    Optional.Absent absent = Optional.Absent.INSTANCE;

                    // Only the product value and the plan entity are sent; the three Absent inputs
                    // are left out.
                    PlansByProductInput input =
                            new PlansByProductInput(paymentTypeValue, absent, absent, absent, maybePlanEntity);

                    PlansByProductQuery query = new PlansByProductQuery(input);

                    Single planDetailsSingle = apiClientRouter.clientFor(ServiceType.OPERATION_SERVICE).executeQueryRx(query);
                    Objects.requireNonNull(errorCallback);
                    ErrorConsumer errorConsumer = new ErrorConsumer(errorCallback, 28);

                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError handled =
                            new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(planDetailsSingle, errorConsumer);
                    ResultMapper dataMapper = new ResultMapper(11);
                    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn checked = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(handled, dataMapper), new ResultMapper(12), null);

                    ResultMapper orElseGet = new ResultMapper(2);
                    planDetailsResult = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checked, orElseGet);
                } else {
                    PlanByNameInput productInput = new PlanByNameInput(paymentTypeValue, maybePlanEntity);

                    GetPaymentPlanByNameQuery query2 = new GetPaymentPlanByNameQuery(productInput);

                    Single planDetailsSingle2 = apiClientRouter.clientFor(ServiceType.PAYMENT_CENTRAL).executeQueryRx(query2);
                    Objects.requireNonNull(errorCallback);
                    ErrorConsumer errorConsumer2 = new ErrorConsumer(errorCallback, 26);

                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnError handled2 =
                            new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(planDetailsSingle2, errorConsumer2);
                    ResultMapper dataMapper2 = new ResultMapper(11);
                    io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn checked2 = new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(handled2, dataMapper2), new ResultMapper(12), null);

                    ResultMapper orElseGet2 = new ResultMapper(1);
                    planDetailsResult = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(checked2, orElseGet2);
                }

                // Turned into an Observable so it can follow the loading state through concatWith.
                Observable planDetailsObservable = planDetailsResult.toObservable();

                // PaymentStateMapper gets the raw entity id and type, even when the plan entity was
                // dropped above.
                PaymentStateMapper stateMapper = new PaymentStateMapper(viewModel, entityId, entityType,
                        paymentTypeValue, paymentType, couponCode, memo);

                planDetailsObservable.getClass();

                return initialStateObservable.concatWith(new ObservableMap<>(planDetailsObservable, stateMapper));
            }
        }
    }
}
