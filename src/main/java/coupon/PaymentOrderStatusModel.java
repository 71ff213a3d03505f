/*
 * Immutables value type exposing a payment order's status as an enum.
 */
package coupon;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public interface PaymentOrderStatusModel {
    PaymentOrderStatusType getOrderStatus();
}
