/*
 * Static helper that builds a new OrderPaymentStatusViewModel from the order data source and the
 * reset tracker on each call, keeping no state.
 */
package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import dagger.internal.Factory;

import app.facility.RemoteDataSource;

import printer.resettracking.ResetStatusTracker;

public final class OrderPaymentStatusViewModelFactory {

  public static OrderPaymentStatusViewModel create(
      RemoteDataSource orderService, ResetStatusTracker resetStatusTracker) {
    return new OrderPaymentStatusViewModel(orderService, resetStatusTracker);
  }
}
