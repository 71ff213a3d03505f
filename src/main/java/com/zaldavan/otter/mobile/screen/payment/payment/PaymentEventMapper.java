/*
 * Applies one of two request pipelines to a stream of payment requests, chosen by mode. Each
 * request is flat-mapped through PaymentRequestMapper with the same mode, and each resulting view
 * state is pushed into the view model's viewStateRelay as it passes. Only the load pipeline also
 * reacts to errors, by posting a FAILED_TO_LOAD_PAYMENT_DATA state.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import app.facility.RemoteDataSource;

public final class PaymentEventMapper implements ObservableTransformer {
    /** 0 creates an order, any other value loads the payment data. */
    public final int mode;

    public final PaymentViewModel viewModel;

    public final RemoteDataSource repository;

    public PaymentEventMapper(PaymentViewModel viewModel, RemoteDataSource remoteDataSource, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.repository = remoteDataSource;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        Action emptyAction = Functions.EMPTY_ACTION;
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        int mode = this.mode;
        RemoteDataSource remoteDataSource2 = this.repository;
        PaymentViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.getClass();
                // flatMap runs requests side by side, so states of two overlapping orders can
                // interleave on the relay.
                Observable result = upstream.flatMap(new PaymentRequestMapper(viewModel, remoteDataSource2, 0));
                return result.doOnNext(viewModel.viewStateRelay);
            default:
                viewModel.getClass();
                Observable result2 = upstream.flatMap(new PaymentRequestMapper(viewModel, remoteDataSource2, 1));
                // doOnError only posts the failure state; the error still ends this stream
                // afterwards.
                Observable stateSubscription = result2.doOnError(new PaymentStateConsumer(0, viewModel));
                return stateSubscription.doOnNext(viewModel.viewStateRelay);
        }
    }
}
