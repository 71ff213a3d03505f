package com.zaldavan.android.payment.qmf;


public final class QmfPaymentException extends RuntimeException {
  /**
   * The message names the error code: 1 is an unsupported payment method, 2 a payment app that is
   * not installed.
   */
  public QmfPaymentException(int error) {
    super(String.format("Qmf payment error: %s", switch (error) {
      case 1 -> "UNSUPPORTED_PAYMENT_TYPE_METHOD";
      case 2 -> "PAYMENT_APP_NOT_INSTALLED";
      default -> throw new NullPointerException();
    }));
  }
}
