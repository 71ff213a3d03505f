package com.stripe.core.paymentcollection.dagger

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Written from its generated factory (PaymentCollectionModule_ProvidePaymentCollectionDispatcherFactory):
 * the dispatcher that payment collection runs on, one thread, so its steps never overlap.
 */
object PaymentCollectionModule {
    fun providePaymentCollectionDispatcher(): CoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}
