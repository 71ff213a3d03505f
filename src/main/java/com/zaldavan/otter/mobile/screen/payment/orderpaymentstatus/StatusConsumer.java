package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import com.zaldavan.internal.android.arch.Navigator;

import io.reactivex.rxjava3.functions.Consumer;

import navigation.Directions;

/**
 * On each emission, navigates according to the view model's current state.
 */
public final class StatusConsumer implements Consumer<Object> {
    public final OrderPaymentStatusPresenter presenter;
    public final OrderPaymentStatusViewModel viewModel;

    public StatusConsumer(OrderPaymentStatusPresenter presenter, OrderPaymentStatusViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderPaymentStatusPresenter orderPaymentStatusPresenter = this.presenter;
        OrderPaymentStatusViewModel.ViewState viewState = this.viewModel.state.d();
        Navigator navigator = orderPaymentStatusPresenter.navigator;
        // With no state, or a state other than SUCCEED, it navigates back.
        if (viewState == null) {
            navigator.dispatchBack();
        } else if (viewState.state() == OrderPaymentStatusViewModel.State.SUCCEED) {
            String callbackUrl = viewState.getCallbackUrl();
            // When gw.m_2.a returns true for callbackUrl, a default Directions.Action is navigated
            // to instead of opening the URL.
            if (!com.google.common.base.Strings.isNullOrEmpty(callbackUrl)) {
                orderPaymentStatusPresenter.openUrl(callbackUrl);
            } else {
                Directions.Action action = new Directions.Action();
                navigator.controller.navigateWithConsistency(action);
            }
        } else {
            navigator.dispatchBack();
        }
    }
}
