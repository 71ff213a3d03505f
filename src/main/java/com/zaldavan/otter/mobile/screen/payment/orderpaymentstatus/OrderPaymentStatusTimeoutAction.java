/*
 * Always throws a RuntimeException with a timeout message when run.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import io.reactivex.rxjava3.functions.Action;

public final class OrderPaymentStatusTimeoutAction implements Action {
  @Override
  public void run() {
    throw new RuntimeException("Times out already!");
  }
}
