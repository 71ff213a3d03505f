package com.zaldavan.otter.mobile.screen.payment.history;

import coupon.PaymentHistoryOrderModel;
import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import org.immutables.value.Generated;

@Generated(
        from = "PaymentHistoryViewModel.ViewState",
        generator = "Immutables"
)
public final class ImmutableViewState implements PaymentHistoryViewModel.ViewState {
    public final TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> orderMap;
    public final boolean loading;
    public final Throwable errorCause;

    public ImmutableViewState(
            TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> orderMap,
            boolean loading,
            Throwable errorCause) {
        this.orderMap = orderMap;
        this.loading = loading;
        this.errorCause = errorCause;
    }

    @Override
    public final TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> getOrderMap() {
        return orderMap;
    }

    @Override
    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableViewState
                && equalTo((ImmutableViewState) another);
    }

    private boolean equalTo(ImmutableViewState another) {
        return orderMap.equals(another.orderMap)
                && loading == another.loading
                && Objects.equals(errorCause, another.errorCause);
    }

    @Override
    public final Throwable error() {
        return errorCause;
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + orderMap.hashCode();
        h += (h << 5) + Boolean.hashCode(loading);
        h += (h << 5) + Objects.hash(errorCause);
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
        helper.omitNullValues();
        helper.add("paymentHistoryOrderMap", orderMap);
        helper.add("loading", loading);
        helper.add("error", errorCause);
        return helper.toString();
    }
}
