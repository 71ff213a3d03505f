package com.zaldavan.otter.mobile.screen.payment.alipaycallback;

import alipay.HiltAlipayCallbackFragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.PaymentCallbackBinding;

public class AlipayCallbackFragment extends HiltAlipayCallbackFragment {

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PaymentCallbackBinding.inflate(inflater, container);
    }
}
