/*
 * Turns the return code in the fragment arguments into a SUCCESS or FAIL entry in the tracker's
 * history, stamped with the current time. Nothing is written unless the state is being restored
 * and a Bundle is present.
 */
package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import payment.alipay.AlipayCallbackFragmentArgs;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import printer.resettracking.ResetStatusTracker;

import java.time.Instant;

public final class AlipayCallbackViewModel extends LifecycleViewModel {
    public final ResetStatusTracker paymentRepository;

    public AlipayCallbackViewModel(ResetStatusTracker paymentRepository) {
        this.paymentRepository = paymentRepository;
    }

    @Override
    public final void bindArguments(Bundle args, boolean restored) {
        if (restored && args != null) {
            var fragmentArgs = AlipayCallbackFragmentArgs.fromBundle(args);
            var returnCode = fragmentArgs.getReturnCode();
            // Only an exact match of "0000" counts as success; every other code takes the FAIL
            // branch.
            var isSuccess = returnCode.equals("0000");
            if(isSuccess) {
                ResetStatusTracker.ResetStatus status = ResetStatusTracker.ResetStatus.SUCCESS;
                // Epoch seconds rather than milliseconds, so two results within the same second
                // share a timestamp.
                Long timestamp = Instant.now().getEpochSecond();
                paymentRepository.history.setValue(timestamp, status);
            } else {
                ResetStatusTracker.ResetStatus status = ResetStatusTracker.ResetStatus.FAIL;
                Long timestamp = Instant.now().getEpochSecond();
                paymentRepository.history.setValue(timestamp, status);
            }
        }
    }
}
