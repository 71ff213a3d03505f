package coupon;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "PaymentOrderStatus", generator = "Immutables")
public final class PaymentOrderStatus implements PaymentOrderStatusModel {
    public final String orderId;
    public final PaymentOrderStatusType orderStatus;

    public PaymentOrderStatus(String orderId, PaymentOrderStatusType orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    /**
     * @return The value of the {@code orderStatus} attribute
     */
    @Override
    public PaymentOrderStatusType getOrderStatus() {
        return orderStatus;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentOrderStatus
                && equalTo((PaymentOrderStatus) another);
    }

    private boolean equalTo(PaymentOrderStatus another) {
        return orderId.equals(another.orderId)
                && orderStatus.equals(another.orderStatus);
    }

    @Override
    public int hashCode() {
        int h = orderId.hashCode() + 172192 + 5381;
        h += (h << 5) + orderStatus.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentOrderStatus");
        helper.omitNullValues();
        helper.add("orderId", orderId);
        helper.add("orderStatus", orderStatus);
        return helper.toString();
    }

}
