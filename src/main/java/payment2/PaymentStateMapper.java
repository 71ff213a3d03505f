/*
 * Turns a PaymentViewModel.ViewState into a new ViewStateImpl, copying its state and each non-null
 * field, and emits it as a one-item Observable. For ORDER_CREATED it also starts the payment: with
 * complete inputs it logs an analytics event, launches either the recurring SDK for the method
 * type or the vendor app, and replaces the state with the outcome.
 */
package payment2;

import com.zaldavan.otter.mobile.screen.payment.RecurringPaymentSdk;
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentPresenter;
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModel;
import com.zaldavan.otter.mobile.screen.payment.payment.ViewStateImpl;

import com.google.common.base.Strings;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import com.google.common.collect.ImmutableMap;


import payment.VendorPaymentMethod;
import timber.log.Timber;
import java.util.Objects;

public final class PaymentStateMapper implements Function {
    public final PaymentPresenter fragment;

    public PaymentStateMapper(PaymentPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object var1) {
        PaymentViewModel.ViewState viewState = (PaymentViewModel.ViewState) var1;
        PaymentPresenter fragment = this.fragment;
        ViewStateImpl.Builder builder = new ViewStateImpl.Builder();
        // A null view state fails here, before anything is set on the builder.
        Objects.requireNonNull(viewState, "instance");
        // The copied state stands unless the ORDER_CREATED branch below replaces it.
        builder.setState(viewState.state());
        PaymentViewModel.PaymentData paymentData = viewState.getPaymentData();
        // Each field is copied only when non-null, so a missing value leaves the builder's own
        // value in place.
        if (paymentData != null) {
            builder.paymentData = paymentData;
        }
        String paymentRecordId = viewState.getPaymentRecordId();
        if (paymentRecordId != null) {
            builder.paymentRecordId = paymentRecordId;
        }
        String payload = viewState.getPayload();
        if (payload != null) {
            builder.payload = payload;
        }
        String paymentMethodType = viewState.getPaymentMethodType();
        if (paymentMethodType != null) {
            builder.paymentMethodType = paymentMethodType;
        }
        String callbackUrl = viewState.getCallbackUrl();
        if (callbackUrl != null) {
            builder.callbackUrl = callbackUrl;
        }
        String productName = viewState.getProductName();
        if (productName != null) {
            builder.productName = productName;
        }
        // Once the order exists, hand the payload to the matching payment SDK or vendor app.
        if (viewState.state() == PaymentViewModel.PaymentState.ORDER_CREATED) {
            String payment = viewState.getPayload();
            paymentRecordId = viewState.getPaymentRecordId();
            paymentMethodType = viewState.getPaymentMethodType();
            PaymentViewModel.PaymentData paymentData1 = viewState.getPaymentData();
            boolean methodTypeEmpty = Strings.isNullOrEmpty(paymentMethodType);
            // Every failure path below falls back to this one state.
            PaymentViewModel.PaymentState paymentState = PaymentViewModel.PaymentState.SDK_PAYMENT_FAILED;
            // All four inputs must be present; for example a null paymentData or an empty record
            // id skips the launch and sets SDK_PAYMENT_FAILED in the else branch.
            if (!methodTypeEmpty && !Strings.isNullOrEmpty(payment) && !Strings.isNullOrEmpty(paymentRecordId) && paymentData1 != null) {
                ImmutableMap paramMap = ImmutableMap.of("result", "success", "planName", paymentData1.getPaymentTypeValue());
                // The event reports success for the created order before any launch is tried, so
                // it is sent even if the launch then fails.
                fragment.analytics.trackEventWithProperties("payment_create_order_result", paramMap);
                Timber.Forest tree = Timber.Forest;
                // Timber applies a tag only to the next log call, so the tag is set just before d.
                tree.tag("PaymentPresenter");
                // launched starts true and each failing case clears it; only the subscription path
                // reads it.
                boolean launched = true;
                tree.d("Payload %s", payment);
                // Subscriptions go through the recurring SDK registered for the method type, and
                // succeed only when launch returns exactly 1.
                if (paymentData1.isSubscription()) {
                    // The SDK is looked up by the raw method type string, and a missing entry
                    // counts as a failed launch.
                    RecurringPaymentSdk sdk = fragment.sdks.get(paymentMethodType);
                    if (sdk != null) {
                        try {
                            // A return of 0 or 2 fails just as a thrown LaunchPaymentSdkException
                            // does.
                            if (sdk.launch(payment) != 1) {
                                launched = false;
                            }
                        } catch (RecurringPaymentSdk.LaunchPaymentSdkException e) {
                            Timber.Forest errorTree = Timber.Forest;
                            errorTree.tag("PaymentPresenter");
                            errorTree.d("Failed to launch recurring payment sdk %s", e.getMessage());
                            launched = false;
                        }
                    } else {
                        launched = false;
                    }
                    builder.setState(launched ? PaymentViewModel.PaymentState.SDK_PAYMENT_SUCCESS : paymentState);
                } else {
                    try {
                        // One-off payments open the vendor app. valueOf throws for a
                        // name it does not hold, and the catch below turns that into failure.
                        fragment.vendorAppChecker.pay(VendorPaymentMethod.valueOf(paymentMethodType), payment);
                        // A one-off payment that reaches the vendor app ends at SDK_LAUNCHED, not
                        // SDK_PAYMENT_SUCCESS.
                        builder.setState(PaymentViewModel.PaymentState.SDK_LAUNCHED);
                    } catch (Exception e) {
                        Timber.Forest errorTree = Timber.Forest;
                        errorTree.tag("PaymentPresenter");
                        errorTree.d("Failed to launch the %s", e.getMessage());
                        builder.setState(paymentState);
                    }
                }
            } else {
                builder.setState(paymentState);
            }
        }

        // The mapper emits exactly one built state for each input.
        return Observable.just(builder.build());
    }
}
