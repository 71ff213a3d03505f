package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

/**
 * The fragment component's entry point for the order payment status screen: the injector that its
 * Hilt base (HiltFragmentBase) asks for.
 */
public interface OrderPaymentStatusEntryPoint extends FragmentInjector {
}
