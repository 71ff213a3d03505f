/*
 * Holds two small stream mappers chosen by kind: kind 0 adds one to a Long tick, so ticks 0..4
 * become 1..5, and any other kind unwraps a Result to its value, which may be null.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import result.Result;

import io.reactivex.rxjava3.functions.Function;

public final class OrderPaymentStatusMapper implements Function {
    public final int kind;

    public OrderPaymentStatusMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                return (Long) o + 1;
            default:
                return ((Result) o).getValue();
        }
    }
}
