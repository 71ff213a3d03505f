package coupon;

import app.content.model.GetPaymentPlanByNameQuery;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "PaymentPlan", generator = "Immutables")
public final class PaymentPlan extends PaymentPlanModel {
    public final ImmutableList<PaymentProviderModel> paymentProviders;
    public final String name;
    public final ImmutableList<PriceInfo> prices;
    public final ImmutableList<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> coupons;

    public PaymentPlan(
            ImmutableList<PaymentProviderModel> paymentProviders,
            String name,
            ImmutableList<PriceInfo> prices,
            ImmutableList<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> coupons) {
        this.paymentProviders = paymentProviders;
        this.name = name;
        this.prices = prices;
        this.coupons = coupons;
    }

    /**
     * @return The value of the {@code paymentProviders} attribute
     */
    @Override
    public ImmutableList<PaymentProviderModel> getPaymentProviders() {
        return paymentProviders;
    }

    /**
     * @return The value of the {@code prices} attribute
     */
    @Override
    public ImmutableList<PriceInfo> getPrices() {
        return prices;
    }

    /**
     * @return The value of the {@code coupons} attribute
     */
    @Override
    public ImmutableList<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> getCoupons() {
        return coupons;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof PaymentPlan
                && equalTo((PaymentPlan) another);
    }

    private boolean equalTo(PaymentPlan another) {
        return paymentProviders.equals(another.paymentProviders)
                && name.equals(another.name)
                && prices.equals(another.prices)
                && coupons.equals(another.coupons);
    }

    @Override
    public int hashCode() {
        int h = paymentProviders.hashCode() + 172192 + 5381;
        h = name.hashCode() + (h << 5) + h;
        h = prices.hashCode() + (h << 5) + h;
        return coupons.hashCode() + (h << 5) + h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PaymentPlan");
        helper.omitNullValues();
        helper.add("paymentProviders", paymentProviders);
        helper.add("name", name);
        helper.add("prices", prices);
        helper.add("coupons", coupons);
        return helper.toString();
    }

    // Unused constructor; always throws.
    public PaymentPlan() {
        throw null;
    }

}
