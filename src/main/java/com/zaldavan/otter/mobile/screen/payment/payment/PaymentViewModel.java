/*
 * View model for a payment screen. On first creation it reads the screen arguments, sends every
 * action through a PaymentEventTransformer into live data, and pushes an initial load request into
 * that stream. The nested value types, marked for Immutables, describe the requests, the view
 * state and the loaded payment data. PaymentData also derives its list of payment method options
 * from its list of type strings.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import android.icu.text.NumberFormat;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import auth.UserAccountManager;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import app.facility.RemoteDataSource;
import payment2.PaymentFragmentArgs;
import payment2.PaymentMethodMapper;
import payment2.PaymentMethodOption;
import com.jakewharton.rxrelay3.PublishRelay;
import com.google.common.base.Strings;
import autodispose2.ObservableSubscribeProxy;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import java.util.Objects;

public final class PaymentViewModel extends LifecycleViewModel {

    public final UserAccountManager paymentApi;
    public final RemoteDataSource repository;
    public final NumberFormat currencyFormat;
    public final MutableLiveData<ViewState> stateLiveData;
    public final PublishRelay<Object> actionRelay = PublishRelay.create();
    public final PublishRelay<ViewState> viewStateRelay = PublishRelay.create();
    public String productName;
    public String selectedPaymentMethod;
    public String callbackUrl;
    /** The entity the plan is bought for, from the screen's arguments. */
    public String entityId;
    public String entityType;

    public PaymentViewModel(UserAccountManager paymentApi, RemoteDataSource repository) {
        this.repository = repository;
        this.paymentApi = paymentApi;
        stateLiveData = new MutableLiveData<>();
        // The formatter is fixed to the default locale at the moment of construction.
        currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
    }

    @Override
    public final void bindArguments(Bundle arguments, boolean firstCreated) {
        // Runs only on first creation with arguments. A recreated view model keeps its fields and
        // its one subscription, so it does not subscribe again or send a second load request.
        if (firstCreated && arguments != null) {
            PaymentFragmentArgs args = PaymentFragmentArgs.fromBundle(arguments);
            callbackUrl = args.getCallbackUrl();
            productName = args.getProductName();
            // Actions are turned into view states that feed the live data; the answers arrive on the
            // network thread, so they are posted.
            ((ObservableSubscribeProxy<ViewState>) actionRelay.compose(new PaymentEventTransformer(this))
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                    .subscribe(stateLiveData::postValue);
            // A null coupon or memo both become an empty string (the two lines do the same thing
            // two ways), so the load request never carries null for either.
            String rawCouponCode = args.getCouponCode();
            String couponCode = rawCouponCode == null ? "" : rawCouponCode;
            String memo = Strings.nullToEmpty(args.getMemo());
            String currentPaymentTypeValue = args.getPaymentTypeValue();
            // Required arguments fail fast with a NullPointerException naming the attribute,
            // before any request is sent.
            Objects.requireNonNull(currentPaymentTypeValue, "paymentTypeValue");
            String paymentType = args.getPaymentType();
            Objects.requireNonNull(paymentType, "paymentType");
            // The chained assignment stores the value on the view model and in a local for the
            // request. The field is set before the null check, so a null id is already stored when
            // the check throws.
            String entityId = this.entityId = args.getEntityId();
            Objects.requireNonNull(entityId, "entityId");
            String entityType = this.entityType = args.getEntityType();
            Objects.requireNonNull(entityType, "entityType");
            // Sent only after the subscription above exists, because a PublishRelay delivers only
            // to current subscribers and would drop an earlier request.
            actionRelay.accept(
                    new LoadPaymentDataRequestImpl(
                            entityId, entityType, currentPaymentTypeValue, paymentType, couponCode, memo));
        }
    }

    @org.immutables.value.Value.Immutable
    @Value.Style(allParameters = true)
    public abstract static class LoadPaymentDataRequest {
        public abstract String getEntityId();

        public abstract String getEntityType();

        public abstract String getPaymentTypeValue();

        public abstract String getPaymentType();

        public abstract String getCouponCode();

        public abstract String getMemo();
    }

    @org.immutables.value.Value.Immutable
    @Value.Style(allParameters = true)
    public abstract static class CreateOrderRequest {
        public abstract PaymentData getPaymentData();
    }

    @org.immutables.value.Value.Immutable
    @Value.Style(allParameters = true)
    public interface ViewState {
        PaymentState state();

        PaymentData getPaymentData();

        String getPaymentRecordId();

        String getPayload();

        String getPaymentMethodType();

        String getCallbackUrl();

        String getProductName();
    }

    @Value.Style(allParameters = true)
    @org.immutables.value.Value.Immutable
    public abstract static class PaymentData {
        public abstract String getEntityId();

        public abstract String getEntityType();

        public abstract String getPaymentTypeValue();

        public abstract String getPaymentType();

        public abstract String getScsAccountId();

        public abstract String getScsAccountType();

        public abstract String getFormattedPrice();

        public abstract ImmutableList<String> getPaymentMethodTypes();

        public abstract String getSelectedPaymentMethodType();

        public abstract String getCouponCode();

        public abstract String getMemo();

        /** The plan's name as the screen's arguments give it, shown on the pay button. */
        @androidx.annotation.Nullable
        public abstract String getProductName();

        /**
         * When no value is supplied, the generated PaymentDataImpl falls back to true.
         */
        @Value.Default
        public abstract Boolean isSubscription();

        @Value.Derived
        public List<PaymentMethodOption> getPaymentMethods() {
            return (List<PaymentMethodOption>) getPaymentMethodTypes()
                    .stream()
                    .map(new PaymentMethodMapper(1))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Stages the screen passes through; loading data, placing the order and the SDK payment each
     * have their own failure value.
     */
    public enum PaymentState {
        LOADING_PAYMENT_DATA,
        FAILED_TO_LOAD_PAYMENT_DATA,
        PAYMENT_DATA_LOADED,
        PLACING_ORDER,
        FAILED_TO_PLACE_ORDER,
        ORDER_CREATED,
        SDK_LAUNCHED,
        SDK_PAYMENT_SUCCESS,
        SDK_PAYMENT_FAILED
    }

}
