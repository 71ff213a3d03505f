package com.zaldavan.otter.mobile.screen.payment.payment;

import auth.CssAccountManager;
import app.facility.RemoteDataSource;
import dagger.internal.InstanceFactory;

public final class PaymentViewModelFactory implements InstanceFactory {
    /**
     * Each call builds a new PaymentViewModel; no instance is cached or shared.
     */
    public static PaymentViewModel create(CssAccountManager cssAccountManager, RemoteDataSource remoteDataSource) {
        return new PaymentViewModel(cssAccountManager, remoteDataSource);
    }
}
