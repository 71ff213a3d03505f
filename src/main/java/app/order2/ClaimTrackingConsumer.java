/*
 * Turns the result of a coupon claim or an ad request into one analytics event through
 * repository.repository.trackVersionedEvent. The kind chosen at construction picks the branch: 0
 * expects claim mutation data and reports claim_coupon_requested, while any other value expects a
 * SuccessEventAd and reports upselling_ads_requested. Each branch reports a fixed three-attribute
 * failure map when its payload is empty. Otherwise it builds a mutable success map and hands that
 * map, with the first coupon tag if there is one, to OnMyCodePair.
 */
package app.order2;

import app.content.model.ClaimSuccessEventCouponMutation;
import app.coupon.OnMyCodePair;
import com.zaldavan.internal.android.network.models.ad.response.Ad;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class ClaimTrackingConsumer implements Consumer {
	public final int kind;
	public final OrderActionManager repository;
	public final String fromPage;

	public ClaimTrackingConsumer(final OrderActionManager repository, final String fromPage, final int kind) {
		this.kind = kind;
		this.repository = repository;
		this.fromPage = fromPage;
	}

	@Override
	public final void accept(final Object o) {
		// Kind 0 is the only explicit case, so every other value, not just 1, falls through to the
		// ad branch below.
		switch (this.kind) {
			default: {
				final SuccessEventAd successEventAd = (SuccessEventAd)o;
				final Ad ad = successEventAd.getAd();
				// A missing ad is reported as a failure with reason EMPTY_ADS rather than raising
				// an exception.
				if (ad == null) {
					final Map.Entry[] entries = { new AbstractMap.SimpleEntry<String, String>("result", "failure"), new AbstractMap.SimpleEntry<String, String>("failure_reason", "EMPTY_ADS"), new AbstractMap.SimpleEntry<String, String>("from_page", this.fromPage) };
					final HashMap failureAttributes = new HashMap<>(3);
					// The three keys are distinct literals, so the duplicate check cannot fire
					// here. The null checks mean a null fromPage throws NullPointerException
					// before anything is tracked.
					for (int i = 0; i < 3; i++) {
						final Map.Entry entry = entries[i];
						final Object key = entry.getKey();
						Objects.requireNonNull(key);
						final Object value = entry.getValue();
						Objects.requireNonNull(value);
						if (failureAttributes.put(key, value) != null) {
							throw new IllegalArgumentException("duplicate key: " + key);
						}
					}
					this.repository.repository.trackVersionedEvent("upselling_ads_requested", Collections.unmodifiableMap(failureAttributes));
				} else {
					final Map<String, String> trackingAttributes = new HashMap<String, String>();
					trackingAttributes.put("result", "success");
					// Ad parameters are copied after result is set, so an ad parameter named
					// result replaces the success value.
					trackingAttributes.putAll(ad.getParameters());
					final ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon claimedCoupon = successEventAd.getClaimedCoupon();
					// A null claimed coupon or a null tag list skips the tag step. An empty tag
					// list gives an empty Optional, so OnMyCodePair is not invoked.
					if (claimedCoupon != null && claimedCoupon.couponTags != null) {
						final Optional<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag> findFirst = claimedCoupon.couponTags.stream().findFirst();
						OnMyCodePair onMyCodePair = new OnMyCodePair(trackingAttributes, 1);
						findFirst.ifPresent(onMyCodePair);
					}
					this.repository.repository.trackVersionedEvent("upselling_ads_requested", trackingAttributes);
				}
				break;
			}
			case 0: {
				final ClaimSuccessEventCouponMutation.Data claimSuccessEventCouponData = (ClaimSuccessEventCouponMutation.Data)o;
				// Only the claimedCoupons list decides success or failure, and a null
				// claimSuccessEventCoupon throws NullPointerException here.
				if (claimSuccessEventCouponData.claimSuccessEventCoupon.claimedCoupons.isEmpty()) {
					final Map.Entry[] entries = { new AbstractMap.SimpleEntry<String, String>("result", "failure"), new AbstractMap.SimpleEntry<String, String>("failure_reason", "EMPTY_COUPON"), new AbstractMap.SimpleEntry<String, String>("from_page", this.fromPage) };
					final HashMap failureAttributes = new HashMap<>(3);
					for (int i = 0; i < 3; i++) {
						final Map.Entry entry = entries[i];
						final Object key = entry.getKey();
						Objects.requireNonNull(key);
						final Object value = entry.getValue();
						Objects.requireNonNull(value);
						if (failureAttributes.put(key, value) != null) {
							throw new IllegalArgumentException("duplicate key: " + key);
						}
					}
					this.repository.repository.trackVersionedEvent("claim_coupon_requested", Collections.unmodifiableMap(failureAttributes));
				} else {
					// Map.of returns an immutable map and rejects a null fromPage, so it is copied
					// into a HashMap that later steps can modify.
					final Map<String, String> map = new HashMap<>(Map.of("result", "success", "from_page", this.fromPage));
					final ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon claimSuccessEventCoupon = claimSuccessEventCouponData.claimSuccessEventCoupon;
					if (claimSuccessEventCoupon.couponTags != null) {
						final Optional<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag> findFirst2 = claimSuccessEventCoupon.couponTags.stream().findFirst();
						OnMyCodePair onMyCodePair = new OnMyCodePair(map, 1);
						findFirst2.ifPresent(onMyCodePair);
					}
					this.repository.repository.trackVersionedEvent("claim_coupon_requested", map);
				}
				break;
			}
		}
	}
}
