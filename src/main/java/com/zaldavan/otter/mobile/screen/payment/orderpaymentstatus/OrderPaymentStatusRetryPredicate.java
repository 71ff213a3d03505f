/*
 * Accepts a Long count while it is at most 2, so counts 0, 1 and 2 pass and 3 or more fail.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import io.reactivex.rxjava3.functions.Predicate;

public final class OrderPaymentStatusRetryPredicate implements Predicate {
  public final OrderPaymentStatusViewModel viewModel;

  public OrderPaymentStatusRetryPredicate(OrderPaymentStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean test(Object o) {
    Long count = (Long) o;
    return count <= 2L;
  }
}
