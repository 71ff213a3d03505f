package com.zaldavan.otter.mobile.screen.payment.payment;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PaymentViewModel.CreateOrderRequest", generator = "Immutables")
public final class CreateOrderRequestImpl extends PaymentViewModel.CreateOrderRequest {
  public final PaymentViewModel.PaymentData paymentData;

  public CreateOrderRequestImpl(PaymentDataImpl paymentData) {
    this.paymentData = paymentData;
  }

  /**
   * @return The value of the {@code paymentData} attribute
   */
  @Override
  public final PaymentViewModel.PaymentData getPaymentData() {
    return paymentData;
  }

  /**
   * This instance is equal to all instances of {@code CreateOrderRequestImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateOrderRequestImpl
        && paymentData.equals(((CreateOrderRequestImpl) another).paymentData);
  }

  /**
   * Computes a hash code from attributes: {@code paymentData}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + paymentData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateOrderRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CreateOrderRequest");
    helper.omitNullValues();
    helper.add("paymentData", paymentData);
    return helper.toString();
  }
}
