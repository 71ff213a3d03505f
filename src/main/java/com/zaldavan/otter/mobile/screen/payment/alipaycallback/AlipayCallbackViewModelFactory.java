/*
 * A static factory that builds an AlipayCallbackViewModel around the given tracker, which the view
 * model then writes payment results into.
 */
package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import dagger.internal.Factory;

import printer.resettracking.ResetStatusTracker;

public final class AlipayCallbackViewModelFactory {
    public static AlipayCallbackViewModel create(ResetStatusTracker paymentRepository) {
        return new AlipayCallbackViewModel(paymentRepository);
    }
}
