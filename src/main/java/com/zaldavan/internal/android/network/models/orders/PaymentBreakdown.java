/*
 * Immutable payment breakdown of seven money amounts, from subtotal to total, plus the payment
 * method, all taken as constructor parameters, with a generated Gson adapter.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface PaymentBreakdown {
  enum PaymentMethod {
    PAYMENT_METHOD_UNSPECIFIED,
    OTHER,
    CASH,
    CARD,
    CHEQUE,
    UNRECOGNIZED,
  }

  PriceInfo getSubtotal();

  PriceInfo getTip();

  PriceInfo getTax();

  PriceInfo getFees();

  PriceInfo getGratuity();

  PriceInfo getDiscount();

  PriceInfo getTotal();

  PaymentMethod getPaymentMethod();
}
