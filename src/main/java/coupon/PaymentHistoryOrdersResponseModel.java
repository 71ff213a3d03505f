/*
 * Immutables value type wrapping a list of payment-history orders, built by constructor, not
 * builder.
 */
package coupon;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface PaymentHistoryOrdersResponseModel {
    ImmutableList<PaymentHistoryOrderModel> getPaymentHistoryOrders();

}
