/*
 * Builds a PaymentViewModel by direct construction from an account manager and a remote data
 * source, so each create call returns a new instance.
 */
package com.zaldavan.otter.mobile.screen.payment.payment;

import auth.UserAccountManager;
import app.facility.RemoteDataSource;
import dagger.internal.InstanceFactory;

public final class PaymentViewModelFactory {
    public static PaymentViewModel create(UserAccountManager cssAccountManager, RemoteDataSource remoteDataSource) {
        return new PaymentViewModel(cssAccountManager, remoteDataSource);
    }
}
