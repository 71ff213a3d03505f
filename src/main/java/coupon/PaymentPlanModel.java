/*
 * Immutables abstract value class for a payment plan. It groups the plan's payment providers, its
 * price list and the coupons returned by the plan-by-name query, and every attribute is a
 * constructor parameter.
 */
package coupon;

import app.content.model.GetPaymentPlanByNameQuery;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(allParameters = true)
public abstract class PaymentPlanModel {
    public abstract ImmutableList<PaymentProviderModel> getPaymentProviders();

    public abstract ImmutableList<PriceInfo> getPrices();

    public abstract ImmutableList<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> getCoupons();

}
