/*
 * Splits incoming view-model actions by type and merges the view states of the two request
 * pipelines into one stream: load requests use PaymentEventMapper mode 1, create-order requests
 * mode 0, and ofType drops any other item.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** Routes load and create-order requests to their own pipelines. */
public final class PaymentEventTransformer implements ObservableTransformer {

    public final PaymentViewModel viewModel;

    public PaymentEventTransformer(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        PaymentViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // merge ends the combined stream on the first error from either branch, so a failed load
        // also stops order handling.
        return Observable.merge(
                upstream.ofType(PaymentViewModel.LoadPaymentDataRequest.class).compose(new PaymentEventMapper(viewModel, viewModel.repository, 1)),
                upstream.ofType(PaymentViewModel.CreateOrderRequest.class).compose(new PaymentEventMapper(viewModel, viewModel.repository, 0)));
    }
}
