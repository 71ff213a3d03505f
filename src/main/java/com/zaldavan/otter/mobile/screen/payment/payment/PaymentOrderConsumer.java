/*
 * Handles a click on the selected-method text, which PaymentPresenter subscribes it to through a
 * throttled click stream. With a state and a non-empty selected method, it records
 * payment_order_created through both analytics calls when payment data is present. It then checks
 * that the vendor app for the method is available. If the app is not available, it shows an error
 * snackbar. Otherwise it pushes a CreateOrderRequest onto the view model's action relay; the
 * request carries the payment data with its selected method set to the stored name. The clicked
 * item itself is ignored.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import app.analytics.setup.AnalyticsTracker;
import app.ui.binding2.PaymentBinding;
import com.google.common.collect.ImmutableMap;
import io.reactivex.rxjava3.functions.Consumer;
import com.google.common.base.Strings;
import payment.VendorPaymentMethod;

import com.valrerio.otter_merchant.R;
import java.util.Objects;

/** Handles clicks on the pay button: tracks the order and requests its creation. */
public final class PaymentOrderConsumer implements Consumer {
    public final PaymentPresenter presenter;

    public final PaymentViewModel viewModel;

    public final PaymentBinding binding;

    public PaymentOrderConsumer(PaymentPresenter presenter, PaymentViewModel viewModel, PaymentBinding binding) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void accept(Object p0) {
        PaymentPresenter presenter = this.presenter;
        presenter.getClass();
        PaymentViewModel viewModel = this.viewModel;
        PaymentViewModel.ViewState viewState = viewModel.stateLiveData.getValue();
        String selectedPaymentMethod = viewModel.selectedPaymentMethod;
        // Nothing happens, not even tracking, until a method has been selected and a state exists.
        if (viewState != null && !Strings.isNullOrEmpty(selectedPaymentMethod)) {
            PaymentViewModel.PaymentData paymentData = viewState.getPaymentData();
            if (paymentData != null) {
                ImmutableMap planProperties = ImmutableMap.of("paymentMethodType", selectedPaymentMethod, "planName",
                        paymentData.getPaymentTypeValue());
                AnalyticsTracker analytics = presenter.analytics;
                analytics.trackEventWithProperties("payment_order_created", planProperties);
                // A missing product name is tracked as UNKNOWN. For example, null becomes ""
                // through nullToEmpty, and then becomes UNKNOWN.
                String productName = Strings.nullToEmpty(viewState.getProductName());
                analytics.recordEvent("payment_order_created", ImmutableMap.of("product_name",
                        Strings.isNullOrEmpty(productName) ? "UNKNOWN" : productName,
                        "payment_method_type", selectedPaymentMethod, "plan_name",
                        paymentData.getPaymentTypeValue()));
            }
            if (!Strings.isNullOrEmpty(selectedPaymentMethod)) {
                // valueOf throws IllegalArgumentException unless the selected name, taken from a
                // PaymentMethodOption constant, is also a payment.VendorPaymentMethod constant.
                if (!presenter.vendorAppChecker.isAvailable(VendorPaymentMethod.valueOf(selectedPaymentMethod))) {
                    PaymentBinding binding = this.binding;
                    presenter.showErrorSnackbar(binding.layout,
                            R.string.payment_payment_vendor_app_not_installed_error);
                } else {
                    PaymentViewModel viewModel2 = this.viewModel;
                    PaymentViewModel.ViewState viewState2 = viewModel2.stateLiveData.getValue();
                    if (viewState2 != null) {
                        PaymentViewModel.PaymentData data = viewState2.getPaymentData();
                        if (data != null) {
                            PaymentDataImpl copyOf = PaymentDataImpl.copyOf(data);
                            // The payment data is rebuilt only when its selected type differs from
                            // the stored name. Both branches therefore send a request carrying the
                            // method picked in the list.
                            if (!Objects.equals(
                                    copyOf.selectedPaymentMethodType, selectedPaymentMethod)) {
                                PaymentDataImpl paymentData2 = new PaymentDataImpl(
                                        copyOf.formattedPrice, copyOf.entityId, copyOf.entityType,
                                        copyOf.paymentTypeValue, copyOf.paymentType, copyOf.scsAccountId,
                                        copyOf.scsAccountType, copyOf.paymentMethodTypes,
                                        selectedPaymentMethod, copyOf.couponCode, copyOf.memo,
                                        copyOf.productName,
                                        copyOf.isSubscription);
                                CreateOrderRequestImpl createOrderRequest = new CreateOrderRequestImpl(
                                        paymentData2);
                                viewModel2.actionRelay.accept(createOrderRequest);
                            } else {
                                CreateOrderRequestImpl createOrderRequest2 = new CreateOrderRequestImpl(
                                        copyOf);
                                viewModel2.actionRelay.accept(createOrderRequest2);
                            }
                        }
                    }
                }
            }
        }
    }
}
