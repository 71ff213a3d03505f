package coupon;

import app.content.model.GetPaymentHistoryQuery;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PaymentHistoryOrdersResponse", generator = "Immutables")
public final class PaymentHistoryOrdersResponse implements PaymentHistoryOrdersResponseModel {
    public final ImmutableList<PaymentHistoryOrderModel> paymentHistoryOrders;
    public final GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.PageInfo pageInfo;

    public PaymentHistoryOrdersResponse(
            List<? extends PaymentHistoryOrderModel> paymentHistoryOrders,
            GetPaymentHistoryQuery.Data.PaymentHistoryByFacilityId.PaymentHistoryConnection.PageInfo pageInfo) {
        this.paymentHistoryOrders = ImmutableList.copyOf(paymentHistoryOrders);
        Objects.requireNonNull(pageInfo, "pageInfo");
        this.pageInfo = pageInfo;
    }

    /**
     * @return The value of the {@code paymentHistoryOrders} attribute
     */
    @Override
    public ImmutableList<PaymentHistoryOrderModel> getPaymentHistoryOrders() {
        return paymentHistoryOrders;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentHistoryOrdersResponse
                && equalTo((PaymentHistoryOrdersResponse) another);
    }

    private boolean equalTo(PaymentHistoryOrdersResponse another) {
        return paymentHistoryOrders.equals(another.paymentHistoryOrders)
                && pageInfo.equals(another.pageInfo);
    }

    @Override
    public int hashCode() {
        int h = paymentHistoryOrders.hashCode() + 172192 + 5381;
        h += (h << 5) + pageInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentHistoryOrdersResponse");
        helper.omitNullValues();
        helper.add("paymentHistoryOrders", paymentHistoryOrders);
        helper.add("pageInfo", pageInfo);
        return helper.toString();
    }

}
