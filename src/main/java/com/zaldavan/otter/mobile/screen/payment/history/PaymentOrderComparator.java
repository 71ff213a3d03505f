/*
 * Orders payment history orders by paid time and breaks ties by hash code. Two orders with equal
 * paid times and equal hash codes compare as 0, so a TreeSet using this comparator keeps only the
 * first.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import java.util.Comparator;

import coupon.PaymentHistoryOrderModel;

public final class PaymentOrderComparator implements Comparator {

    public final PaymentHistoryViewModel viewModel;

    @Override
    public final int compare(Object o1, Object o2) {
        PaymentHistoryOrderModel i1 = (PaymentHistoryOrderModel) o1;
        PaymentHistoryOrderModel i2 = (PaymentHistoryOrderModel) o2;
        int comparisonResult = i1.getPaidAt().compareTo(i2.getPaidAt());
        return comparisonResult == 0 ? Integer.compare(i1.hashCode(), i2.hashCode())
                : comparisonResult;
    }

    public PaymentOrderComparator(PaymentHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
