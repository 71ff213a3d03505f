/*
 * Creates a PaymentHistoryViewModel from its two data sources and does nothing else.
 */
package com.zaldavan.otter.mobile.screen.payment.history;

import app.facility.RemoteDataSource;
import organization2.OrganizationRepository;

public final class PaymentHistoryViewModelFactory {

    public static PaymentHistoryViewModel create(
            OrganizationRepository paymentData,
            RemoteDataSource paymentService) {
        return new PaymentHistoryViewModel(paymentData, paymentService);
    }
}
