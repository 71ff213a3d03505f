package coupon;

import app.model3.PaymentMethodType;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;



import java.time.LocalDateTime;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PaymentHistoryOrder", generator = "Immutables")
public final class PaymentHistoryOrder implements PaymentHistoryOrderModel {
    public final PaymentMethodType paymentMethodType;
    public final LocalDateTime paidAt;
    public final PriceInfo paidAmount;
    public final PriceInfo creditAmount;
    public final String lineItemLocalizedName;
    public final LineItemProductType lineItemProductType;

    public PaymentHistoryOrder(
            PaymentMethodType paymentMethodType,
            LocalDateTime paidAt,
            ImmutableMoney paidAmount,
            ImmutableMoney creditAmount,
            String lineItemLocalizedName,
            LineItemProductType lineItemProductType) {
        Objects.requireNonNull(paymentMethodType, "paymentMethodType");
        this.paymentMethodType = paymentMethodType;
        Objects.requireNonNull(paidAt, "paidAt");
        this.paidAt = paidAt;
        this.paidAmount = paidAmount;
        this.creditAmount = creditAmount;
        Objects.requireNonNull(lineItemLocalizedName, "lineItemLocalizedName");
        this.lineItemLocalizedName = lineItemLocalizedName;
        Objects.requireNonNull(lineItemProductType, "lineItemProductType");
        this.lineItemProductType = lineItemProductType;
    }

    /**
     * @return The value of the {@code paymentMethodType} attribute
     */
    @Override
    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * @return The value of the {@code paidAmount} attribute
     */
    @Override
    public PriceInfo getPaidAmount() {
        return paidAmount;
    }

    /**
     * @return The value of the {@code paidAt} attribute
     */
    @Override
    public LocalDateTime getPaidAt() {
        return paidAt;
    }

    /**
     * @return The value of the {@code lineItemLocalizedName} attribute
     */
    @Override
    public String getLineItemLocalizedName() {
        return lineItemLocalizedName;
    }

    /**
     * @return The value of the {@code creditAmount} attribute
     */
    @Override
    public PriceInfo getCreditAmount() {
        return creditAmount;
    }

    /**
     * @return The value of the {@code lineItemProductType} attribute
     */
    @Override
    public LineItemProductType getLineItemProductType() {
        return lineItemProductType;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentHistoryOrder
                && equalTo((PaymentHistoryOrder) another);
    }

    private boolean equalTo(PaymentHistoryOrder another) {
        return paymentMethodType.equals(another.paymentMethodType)
                && paidAt.equals(another.paidAt)
                && paidAmount.equals(another.paidAmount)
                && Objects.equals(creditAmount, another.creditAmount)
                && lineItemLocalizedName.equals(another.lineItemLocalizedName)
                && lineItemProductType.equals(another.lineItemProductType);
    }

    @Override
    public int hashCode() {
        int h = paymentMethodType.hashCode() + 172192 + 5381;
        h += (h << 5) + paidAt.hashCode();
        h = Objects.hashCode(paidAmount) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{creditAmount}) + (h << 5) + h;
        h = lineItemLocalizedName.hashCode() + (h << 5) + h;
        h += (h << 5) + lineItemProductType.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentHistoryOrder");
        helper.omitNullValues();
        helper.add("paymentMethodType", paymentMethodType);
        helper.add("paidAt", paidAt);
        helper.add("paidAmount", paidAmount);
        helper.add("creditAmount", creditAmount);
        helper.add("lineItemLocalizedName", lineItemLocalizedName);
        helper.add("lineItemProductType", lineItemProductType);
        return helper.toString();
    }

}
