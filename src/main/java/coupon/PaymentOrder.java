package coupon;

import app.imageload.Preconditions;

import hash.HashCombiner;

import org.immutables.value.Generated;

import strings.ToStringHelper;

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
        Preconditions.requireNonNull(paymentMethodType, "paymentMethodType");
        this.paymentMethodType = paymentMethodType;
        Preconditions.requireNonNull(payload, "payload");
        this.payload = payload;
        Preconditions.requireNonNull(orderId, "orderId");
        this.orderId = orderId;
        Preconditions.requireNonNull(recurringPayment, "recurringPayment");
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
        int h = HashCombiner.combineString(paymentMethodType, 172192, 5381);
        h = HashCombiner.combineString(payload, h << 5, h);
        h = HashCombiner.combineString(orderId, h << 5, h);
        h += (h << 5) + recurringPayment.hashCode();
        return h;
    }

    @Override
    public String toString() {
        ToStringHelper.ToStringBuilder helper = new ToStringHelper.ToStringBuilder("PaymentOrder");
        helper.omitNullValues = true;
        helper.add(paymentMethodType, "paymentMethodType");
        helper.add(payload, "payload");
        helper.add(orderId, "orderId");
        helper.add(recurringPayment, "recurringPayment");
        return helper.toString();
    }

}
