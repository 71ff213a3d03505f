/*
 * Chooses where to go when the status screen's event fires, based on the view model's current
 * state. SUCCEED opens the callback URL or navigates home. A missing state, LOADING and FAIL all
 * dispatch back.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import com.zaldavan.internal.android.arch.Navigator;

import io.reactivex.rxjava3.functions.Consumer;

import app.inject.NavDirections;

public final class StatusConsumer implements Consumer<Object> {
    public final OrderPaymentStatusPresenter presenter;
    public final OrderPaymentStatusViewModel viewModel;

    public StatusConsumer(OrderPaymentStatusPresenter presenter, OrderPaymentStatusViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    /**
     * The emitted value is ignored; only the view state at the time of the event decides.
     */
    @Override
    public final void accept(Object obj) {
        OrderPaymentStatusPresenter orderPaymentStatusPresenter = this.presenter;
        OrderPaymentStatusViewModel.ViewState viewState = this.viewModel.state.getValue();
        Navigator navigator = orderPaymentStatusPresenter.navigator;
        if (viewState == null) {
            navigator.dispatchBack();
        } else if (viewState.state() == OrderPaymentStatusViewModel.State.SUCCEED) {
            String callbackUrl = viewState.getCallbackUrl();
            // An empty callbackUrl navigates home instead of opening the URL.
            if (!com.google.common.base.Strings.isNullOrEmpty(callbackUrl)) {
                orderPaymentStatusPresenter.openUrl(callbackUrl);
            } else {
                navigator.navigate(NavDirections.actionHome());
            }
        } else {
            navigator.dispatchBack();
        }
    }
}
