/*
 * Immutables value type describing a payment order, built through an all-attribute constructor
 * without a builder.
 */
package coupon;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface PaymentOrderModel {
    String getPaymentMethodType();

    String getPayload();

    String getOrderId();

    Boolean getRecurringPayment();
}
