package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import g50.c_2;

import printer.resettracking.ResetStatusTracker;

public final class AlipayCallbackViewModelFactory
implements c_2 {
    public static AlipayCallbackViewModel create(ResetStatusTracker paymentRepository) {
        return new AlipayCallbackViewModel(paymentRepository);
    }
}
