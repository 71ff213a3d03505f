/*
 * Adapts PaymentCollectionCoordinator_PaymentCollectionContext_Factory to the
 * PaymentCollectionContext.Factory interface, so that code can create contexts by passing only a
 * listener, an amount and a transaction type. create forwards those three values to the delegate's
 * get unchanged.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import com.stripe.core.currency.Amount;
import com.stripe.core.hardware.paymentcollection.TransactionType;

import dagger.internal.InstanceFactory;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl implements PaymentCollectionCoordinator.PaymentCollectionContext.Factory {
  private final PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentCollectionCoordinator.PaymentCollectionContext create(PaymentCollectionListener listener, Amount amount,
      TransactionType transactionType) {
    return delegateFactory.get(listener, amount, transactionType);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so every get on the returned provider yields that
   * same Impl and therefore the same delegate.
   */
  public static Provider<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> create(
      PaymentCollectionCoordinator_PaymentCollectionContext_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl(delegateFactory));
  }
}
