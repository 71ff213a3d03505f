package app.coupon;

import app.content.model.ClaimSuccessEventCouponMutation;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Copies a claimed coupon's tags (key, value) into a tracking-attribute map (ClaimTrackingConsumer,
 * kind 1); a later tag of the same key replaces an earlier one.
 */
public final class OnMyCodePair implements Consumer<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag> {
    public final Map<String, String> attributes;
    public final int kind;

    public OnMyCodePair(Map<String, String> attributes, int kind) {
        this.attributes = attributes;
        this.kind = kind;
    }

    @Override
    public void accept(ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag couponTag) {
        if (couponTag.getTags() == null) {
            return;
        }
        for (ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem tag : couponTag.getTags()) {
            this.attributes.put(tag.getKey(), tag.getValue());
        }
    }
}
