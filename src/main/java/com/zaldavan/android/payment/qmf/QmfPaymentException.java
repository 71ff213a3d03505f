package com.zaldavan.android.payment.qmf;

import app.subscription.SubscriptionHelpers;

public final class QmfPaymentException extends RuntimeException {
  /**
   * The message names the error code through SubscriptionHelpers.paymentErrorName.
   */
  public QmfPaymentException(int error) {
    super(String.format("Qmf payment error: %s", SubscriptionHelpers.paymentErrorName(error)));
  }
}
