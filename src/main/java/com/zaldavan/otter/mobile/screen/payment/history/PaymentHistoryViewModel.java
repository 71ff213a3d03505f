/*
 * Holds the payment history screen's data sources and its current view state as LiveData. The
 * state starts as an empty map with loading set and no error, so observers show the loading
 * overlay until OrderLoadHandler posts a result.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import androidx.lifecycle.MutableLiveData;

import app.facility.RemoteDataSource;
import coupon.PaymentHistoryOrderModel;
import com.zaldavan.internal.android.arch.LifecycleViewModel;

import java.time.LocalDate;
import java.util.TreeMap;
import java.util.TreeSet;

import org.immutables.value.Value;

import organization2.OrganizationRepository;

public final class PaymentHistoryViewModel extends LifecycleViewModel {

    public final OrganizationRepository paymentData;
    public final RemoteDataSource paymentService;

    public PaymentHistoryViewModel(
            OrganizationRepository paymentData,
            RemoteDataSource paymentService) {
        this.paymentData = paymentData;
        this.paymentService = paymentService;
        ViewState initialState =
                new ImmutableViewState(new TreeMap<>(), true, null);
        viewState = new MutableLiveData<>(initialState);
    }

    public final MutableLiveData<ViewState> viewState;

    /**
     * ImmutableViewState implements this interface, with equality over all three values.
     */
    @Value.Immutable(builder = false)
    @Value.Style(allParameters = true)
    public interface ViewState {
        TreeMap<LocalDate, TreeSet<PaymentHistoryOrderModel>> getOrderMap();

        boolean isLoading();

        Throwable error();
    }
}
