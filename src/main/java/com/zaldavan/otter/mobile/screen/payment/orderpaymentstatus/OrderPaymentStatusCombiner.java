package com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus;

import com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.OrderPaymentStatusViewModel.State;

import result.Result;

import io.reactivex.rxjava3.functions.BiFunction;

import coupon.PaymentOrderStatusModel;

import printer.resettracking.ResetStatusTracker;

/**
 * Combines the reset tracker status with the latest order status result into a screen State.
 */
public final class OrderPaymentStatusCombiner
    implements BiFunction<ResetStatusTracker.ResetStatus, Result<PaymentOrderStatusModel>, State> {
  public final OrderPaymentStatusViewModel viewModel;

  public OrderPaymentStatusCombiner(OrderPaymentStatusViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * A failed reset status gives FAIL. Otherwise an error or a missing order status gives FAIL,
   * the first order status LOADING, the second SUCCEED and any other FAIL.
   */
  @Override
  public State apply(
      ResetStatusTracker.ResetStatus resetStatus,
      Result<PaymentOrderStatusModel> paymentOrderStatusModelResult) {
    // A failed reset wins even when the order status itself has succeeded.
    if (resetStatus == ResetStatusTracker.ResetStatus.FAIL) return State.FAIL;

    PaymentOrderStatusModel paymentOrderStatusModel = paymentOrderStatusModelResult.getValue();

    if (paymentOrderStatusModelResult.isError() || paymentOrderStatusModel == null) {
      return State.FAIL;
    }

    // The mapping follows declaration order in the order status enum. Reordering its constants
    // changes which status counts as LOADING or SUCCEED.
    switch (paymentOrderStatusModel.getOrderStatus().ordinal()) {
      case 0:
        return State.LOADING;

      case 1:
        return State.SUCCEED;

      default:
        return State.FAIL;
    }
  }
}
