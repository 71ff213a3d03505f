package coupon;

import app.content.model.GetPaymentPlanByNameQuery;

import collect.view.ImmutableCollections;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.value.Value;

/**
 * PaymentPlan adds a name used in equality and hashing but not exposed here. Its no-argument
 * constructor always throws.
 */
@Value.Immutable
@Value.Style(allParameters = true)
public abstract class PaymentPlanModel {
    public abstract ImmutableCollections<PaymentProviderModel> getPaymentProviders();

    public abstract ImmutableCollections<PriceInfo> getPrices();

    public abstract ImmutableCollections<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> getCoupons();

}
