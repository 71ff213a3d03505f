package paymentmethods;

/**
 * Entry point of the fragment component for the payment method screens; they take no members from
 * it.
 */
public interface PaymentMethodsFragmentInjector {
}
