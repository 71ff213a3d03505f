package payment;

/**
 * The fragment component's entry point for the payment screen: the injector that its Hilt base
 * (payment2.HiltPaymentFragment) asks for.
 */
public interface PaymentFragmentInjector extends payment2.FragmentInjector {
}
