package coupon;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PaymentOrder", generator = "Immutables")
public final class PaymentOrder implements PaymentOrderModel {
    public final String paymentMethodType;
    public final String payload;
    public final String orderId;
    public final Boolean recurringPayment;

    public PaymentOrder(
            String paymentMethodType,
            String payload,
            String orderId,
            Boolean recurringPayment) {
        Objects.requireNonNull(paymentMethodType, "paymentMethodType");
        this.paymentMethodType = paymentMethodType;
        Objects.requireNonNull(payload, "payload");
        this.payload = payload;
        Objects.requireNonNull(orderId, "orderId");
        this.orderId = orderId;
        Objects.requireNonNull(recurringPayment, "recurringPayment");
        this.recurringPayment = recurringPayment;
    }

    /**
     * @return The value of the {@code paymentMethodType} attribute
     */
    @Override
    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * @return The value of the {@code payload} attribute
     */
    @Override
    public String getPayload() {
        return payload;
    }

    /**
     * @return The value of the {@code orderId} attribute
     */
    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * @return The value of the {@code recurringPayment} attribute
     */
    @Override
    public Boolean getRecurringPayment() {
        return recurringPayment;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentOrder
                && equalTo((PaymentOrder) another);
    }

    private boolean equalTo(PaymentOrder another) {
        return paymentMethodType.equals(another.paymentMethodType)
                && payload.equals(another.payload)
                && orderId.equals(another.orderId)
                && recurringPayment.equals(another.recurringPayment);
    }

    @Override
    public int hashCode() {
        int h = paymentMethodType.hashCode() + 172192 + 5381;
        h = payload.hashCode() + (h << 5) + h;
        h = orderId.hashCode() + (h << 5) + h;
        h += (h << 5) + recurringPayment.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentOrder");
        helper.omitNullValues();
        helper.add("paymentMethodType", paymentMethodType);
        helper.add("payload", payload);
        helper.add("orderId", orderId);
        helper.add("recurringPayment", recurringPayment);
        return helper.toString();
    }

}
