package coupon;

import app.hashing.LogHelpers;

import com.google.common.collect.ImmutableList;



import java.time.ZonedDateTime;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "LutrahubCoupon", generator = "Immutables")
public final class LutrahubCoupon extends CodedEntity {
    public final String code;
    public final Integer redeemedTimes;
    public final Integer redemptionLimit;
    public final ZonedDateTime expiryTime;
    public final ImmutableList<String> products;
    public final ImmutableList<CouponPlan> plans;
    public final String title;

    public LutrahubCoupon(
            String code,
            Integer redeemedTimes,
            Integer redemptionLimit,
            ZonedDateTime expiryTime,
            ImmutableList<String> products,
            ImmutableList<CouponPlan> plans,
            String title) {
        this.code = code;
        this.redeemedTimes = redeemedTimes;
        this.redemptionLimit = redemptionLimit;
        this.expiryTime = expiryTime;
        this.products = products;
        this.plans = plans;
        this.title = title;
    }

    /**
     * Coupon title.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof LutrahubCoupon
                && equalTo((LutrahubCoupon) another);
    }

    private boolean equalTo(LutrahubCoupon another) {
        return this.code.equals(another.code)
                && redeemedTimes.equals(another.redeemedTimes)
                && redemptionLimit.equals(another.redemptionLimit)
                && expiryTime.equals(another.expiryTime)
                && products.equals(another.products)
                && plans.equals(another.plans)
                && Objects.equals(title, another.title);
    }

    /**
     * Computes a hash code from attributes: {@code code}, {@code redeemedTimes}, {@code
     * redemptionLimit}, {@code expiryTime}, {@code products}, {@code plans}, {@code title}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = code.hashCode() + 172192 + 5381;
        h += (h << 5) + redeemedTimes.hashCode();
        h += (h << 5) + redemptionLimit.hashCode();
        h += (h << 5) + expiryTime.hashCode();
        h = LogHelpers.combineHash(products, h << 5, h);
        h = LogHelpers.combineHash(plans, h << 5, h);
        return java.util.Arrays.hashCode(new Object[]{title}) + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code LutrahubCoupon} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LutrahubCoupon");
        helper.omitNullValues();
        helper.add("code", code);
        helper.add("redeemedTimes", redeemedTimes);
        helper.add("redemptionLimit", redemptionLimit);
        helper.add("expiryTime", expiryTime);
        helper.add("products", products);
        helper.add("plans", plans);
        helper.add("title", title);
        return helper.toString();
    }

    // Unused constructor; always throws.
    public LutrahubCoupon() {
        throw null;
    }

}
