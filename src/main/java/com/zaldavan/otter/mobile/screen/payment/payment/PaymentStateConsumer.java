/*
 * Three consumers in one class, chosen by mode, each acting on the object passed as target. Mode 0
 * is the load pipeline's error hook in PaymentEventMapper and posts a FAILED_TO_LOAD_PAYMENT_DATA
 * state to the view model's live data. Mode 1 receives view states in PaymentPresenter and turns
 * them into navigation and analytics. Any other mode posts the item as it is to a MutableLiveData
 * target. Both posting paths use postValue, so they can be called off the main thread.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.Navigator;

import com.google.common.collect.ImmutableMap;
import io.reactivex.rxjava3.functions.Consumer;
import payment2.PaymentMatchPredicate;
import payment2.PaymentToOrderStatusArgs;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.stream.Stream;

import timber.log.Timber;

public final class PaymentStateConsumer implements Consumer {
    /** 0 reports a load failure, 1 renders a view state, otherwise posts to the target live data. */
    public final int mode;

    /**
     * Its type depends on mode: PaymentViewModel for 0, PaymentPresenter for 1, MutableLiveData
     * otherwise; a mismatch throws ClassCastException in accept.
     */
    public final Object target;

    public PaymentStateConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object p0) {
        PaymentViewModel.PaymentState failedToLoad = PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                PaymentViewModel viewModel = (PaymentViewModel) target;
                // The throwable itself is not read; every error yields the same failure state.
                Throwable e = (Throwable) p0;
                MutableLiveData<PaymentViewModel.ViewState> stateLiveData = viewModel.stateLiveData;
                long initBits = 1L & ~1L;
                if (initBits != 0L) {
                    ArrayList attributes = new ArrayList<>();
                    if ((initBits & 1L) != 0L) {
                        attributes.add("state");
                    }
                    String notSetFields = 
                            "Cannot build ViewState, some of required attributes are not set " +
                            attributes;
                    throw new IllegalStateException(notSetFields);
                }
                ViewStateImpl viewState = new ViewStateImpl(failedToLoad, null, null, null, null,
                        null, null);
                stateLiveData.postValue(viewState);
                return;
            case 1:
                PaymentPresenter presenter = (PaymentPresenter) target;
                // The item must be a ViewStateImpl, not just a ViewState, because its fields are
                // read directly.
                ViewStateImpl state = (ViewStateImpl) p0;
                presenter.getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("PaymentPresenter");
                forest.d(state.toString());
                Navigator navigator = presenter.navigator;
                // Navigation to the order status screen needs one of the three SDK states accepted
                // by PaymentMatchPredicate for this state, plus a non-empty payment type and
                // record id.
                if (Stream.of(PaymentViewModel.PaymentState.SDK_LAUNCHED,
                        PaymentViewModel.PaymentState.SDK_PAYMENT_SUCCESS,
                        PaymentViewModel.PaymentState.SDK_PAYMENT_FAILED)
                        .anyMatch(new PaymentMatchPredicate(0, state))) {
                    PaymentViewModel.PaymentData payment = state.paymentData;
                    if (payment != null && !Strings.isNullOrEmpty(payment.getPaymentType())
                            && !Strings.isNullOrEmpty(state.paymentRecordId)) {
                        // The callback url and product name are passed as the state holds them,
                        // null included.
                        navigator.router.navigate(new PaymentToOrderStatusArgs(
                                state.paymentRecordId, payment.getPaymentType(),
                                payment.getPaymentTypeValue(), state.callbackUrl,
                                state.productName));
                    }
                }
                if (state.state == PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER) {
                    presenter.analytics.trackEventWithProperties("payment_create_order_result",
                            ImmutableMap.of("result", "failure"));
                }
                // ImmutableMap.of throws NullPointerException if the plan name is null.
                if (state.state == PaymentViewModel.PaymentState.PAYMENT_DATA_LOADED
                        && state.paymentData != null) {
                    presenter.analytics
                            .trackEventWithProperties("payment_plan_loaded", ImmutableMap.of(
                                    "planName", state.paymentData.getPaymentTypeValue()));
                }
                // A failed load leaves the screen by dispatching back.
                if (state.state == failedToLoad) {
                    navigator.dispatchBack();
                }
                return;
            // When several posts arrive before the main thread runs, LiveData delivers only the
            // last of them.
            default:
                ((MutableLiveData) target).postValue(p0);
        }
    }
}
