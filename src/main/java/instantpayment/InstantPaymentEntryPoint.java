package instantpayment;

import payment.alipay.AlipayCallbackInjector;

/**
 * The fragment component's entry point for the screen that the payment app returns to (the Alipay
 * callback): the injector that its Hilt base asks for.
 */
public interface InstantPaymentEntryPoint extends AlipayCallbackInjector {
}
