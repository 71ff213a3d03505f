package coupon;

import app.content.model.GetPaymentPlanByNameQuery;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.value.Generated;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds a {@link PaymentPlan}, written in the form of the tree's generated Immutables builders.
 * Each addAll...ToRemoveExisting call replaces the list set before it; the name is required.
 */
@Generated(from = "PaymentPlan", generator = "Immutables")
public final class PaymentPlanBuilder {
    private static final long INIT_BIT_NAME = 0x1L;
    public long initBits = INIT_BIT_NAME;

    public String name;
    public ImmutableList.Builder<PaymentProviderModel> paymentProviders = ImmutableList.builder();
    public ImmutableList.Builder<PriceInfo> prices = ImmutableList.builder();
    public ImmutableList.Builder<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> coupons =
            ImmutableList.builder();

    public PaymentPlanBuilder() {
    }

    public final PaymentPlanBuilder name(String name) {
        this.name = Objects.requireNonNull(name, "name");
        initBits &= ~INIT_BIT_NAME;
        return this;
    }

    public final PaymentPlanBuilder addAllPricingSpecsToRemoveExisting(Iterable<? extends PriceInfo> elements) {
        prices = ImmutableList.<PriceInfo>builder().addAll(elements);
        return this;
    }

    public final PaymentPlanBuilder addAllPaymentProvidersToRemoveExisting(Iterable<? extends PaymentProviderModel> elements) {
        paymentProviders = ImmutableList.<PaymentProviderModel>builder().addAll(elements);
        return this;
    }

    public final PaymentPlanBuilder addAllAvailableCouponsToRemoveExisting(
            Iterable<? extends GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> elements) {
        coupons = ImmutableList.<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon>builder()
                .addAll(elements);
        return this;
    }

    public final PaymentPlan build() {
        if (initBits != 0L) {
            ArrayList<String> attributes = new ArrayList<>();
            attributes.add("name");
            throw new IllegalStateException(
                    "Cannot build PaymentPlan, some of required attributes are not set " + attributes);
        }
        return new PaymentPlan(paymentProviders.build(), name, prices.build(), coupons.build());
    }
}
