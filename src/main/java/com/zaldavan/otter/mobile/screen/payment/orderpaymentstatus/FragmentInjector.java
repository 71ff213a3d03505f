/*
 * Hook through which the generated component injects dependencies into an
 * OrderPaymentStatusFragment.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

public interface FragmentInjector {
  void inject(OrderPaymentStatusFragment orderPaymentStatusFragment);
}
