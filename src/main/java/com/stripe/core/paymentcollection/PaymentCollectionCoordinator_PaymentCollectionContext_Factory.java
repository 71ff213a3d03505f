/*
 * Builds PaymentCollectionCoordinator.PaymentCollectionContext objects from three values supplied
 * per call (a listener, an Amount and a TransactionType) plus a PaymentCollectionStateMachine
 * drawn from a provider. It does not implement Dagger's Factory because its get needs those
 * runtime arguments, and the Impl class adapts it to the context's Factory interface.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import com.stripe.core.currency.Amount;
import com.stripe.core.hardware.paymentcollection.TransactionType;

public final class PaymentCollectionCoordinator_PaymentCollectionContext_Factory {
  private final Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider;

  public PaymentCollectionCoordinator_PaymentCollectionContext_Factory(
      Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    this.paymentCollectionStateMachineProvider = paymentCollectionStateMachineProvider;
  }

  public PaymentCollectionCoordinator.PaymentCollectionContext get(PaymentCollectionListener listener, Amount amount,
      TransactionType transactionType) {
    // The state machine is fetched on each call and becomes the last constructor argument; whether
    // two contexts share one depends on the provider's scope.
    return newInstance(listener, amount, transactionType, paymentCollectionStateMachineProvider.get());
  }

  public static PaymentCollectionCoordinator_PaymentCollectionContext_Factory create(
      Provider<PaymentCollectionStateMachine> paymentCollectionStateMachineProvider) {
    return new PaymentCollectionCoordinator_PaymentCollectionContext_Factory(paymentCollectionStateMachineProvider);
  }

  public static PaymentCollectionCoordinator.PaymentCollectionContext newInstance(PaymentCollectionListener listener,
      Amount amount, TransactionType transactionType,
      PaymentCollectionStateMachine paymentCollectionStateMachine) {
    return new PaymentCollectionCoordinator.PaymentCollectionContext(listener, amount, transactionType, paymentCollectionStateMachine);
  }
}
