package coupon;

import collect.view.ImmutableCollections;

import org.immutables.value.Value;

@Value.Immutable(builder = false)
@Value.Style(allParameters = true)
public interface PaymentHistoryOrdersResponseModel {
    /**
     * PaymentHistoryOrdersResponse also requires a non-null pageInfo that is not exposed here.
     */
    ImmutableCollections<PaymentHistoryOrderModel> getPaymentHistoryOrders();

}
