/*
 * Supplies order info and payment status defaults shared by Job, Request and Schedule, each of
 * which inherits them as optional attributes.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PaymentBreakdown;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

public interface OrderBase {
  default PriceInfo getOrderInfo() {
    return ImmutableMoney.builder().build();
  }

  /**
   * An unknown or missing status maps to UNRECOGNIZED instead of null.
   */
  default PaymentBreakdown.PaymentMethod getStatus() {
    return PaymentBreakdown.PaymentMethod.UNRECOGNIZED;
  }
}
