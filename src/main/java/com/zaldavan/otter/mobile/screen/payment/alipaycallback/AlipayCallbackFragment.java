/*
 * A fragment whose view comes from the payment callback layout, inflated through the binding's
 * static inflate with the given container. It adds nothing else to its base class.
 */
package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import payment.alipay.ViewBindingHiltFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.PaymentCallbackBinding;

public class AlipayCallbackFragment extends ViewBindingHiltFragment<PaymentCallbackBinding> {

    @Override
    public final PaymentCallbackBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PaymentCallbackBinding.inflate(inflater, container);
    }
}
