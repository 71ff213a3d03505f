package coupon;


import com.google.common.collect.ImmutableList;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "PaymentProvider", generator = "Immutables")
public final class PaymentProvider extends PaymentProviderModel {
    public final String scsAccountId;
    public final String scsAccountType;
    public final ImmutableList<String> paymentMethodTypes;

    public PaymentProvider(
            String scsAccountId,
            String scsAccountType,
            ImmutableList<String> paymentMethodTypes) {
        this.scsAccountId = scsAccountId;
        this.scsAccountType = scsAccountType;
        this.paymentMethodTypes = paymentMethodTypes;
    }

    /**
     * @return The value of the {@code paymentMethodTypes} attribute
     */
    @Override
    public ImmutableList<String> getPaymentMethodTypes() {
        return paymentMethodTypes;
    }

    /**
     * @return The value of the {@code scsAccountId} attribute
     */
    @Override
    public String getScsAccountId() {
        return scsAccountId;
    }

    /**
     * @return The value of the {@code scsAccountType} attribute
     */
    @Override
    public String getScsAccountType() {
        return scsAccountType;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentProvider
                && equalTo((PaymentProvider) another);
    }

    private boolean equalTo(PaymentProvider another) {
        return scsAccountId.equals(another.scsAccountId)
                && scsAccountType.equals(another.scsAccountType)
                && paymentMethodTypes.equals(another.paymentMethodTypes);
    }

    @Override
    public int hashCode() {
        int h = scsAccountId.hashCode() + 172192 + 5381;
        h = scsAccountType.hashCode() + (h << 5) + h;
        return paymentMethodTypes.hashCode() + (h << 5) + h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentProvider");
        helper.omitNullValues();
        helper.add("scsAccountId", scsAccountId);
        helper.add("scsAccountType", scsAccountType);
        helper.add("paymentMethodTypes", paymentMethodTypes);
        return helper.toString();
    }

    // Unused constructor; always throws.
    public PaymentProvider() {
        throw null;
    }

}
