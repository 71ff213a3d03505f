package ads;

import actions.ActionRunnable;

import adformat.AdFormats;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.Button;
import android.widget.ImageView;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.cloudprint.FieldExtractor;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import com.zaldavan.internal.android.network.models.ad.request.AdSlotRequest;
import com.zaldavan.internal.android.network.models.ad.request.ImmutableAdRequest;
import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.zaldavan.internal.android.network.models.ad.response.AdSlot;
import com.zaldavan.internal.android.network.models.ad.response.ImmutableAdResponse;
import com.zaldavan.internal.android.network.models.ad.response.ResponseStatus;
import com.google.gson.Gson;

import app.dispatch.DispatchFunction2;
import app.dispatch.DispatchPredicate;
import app.dispatch.DispatchingHandler;

import app.errors.ErrorCallback;

import app.printer.bind.ScreenEventConsumer;

import app.model5.Address2;
import app.model5.ImmutableFacility;

import printer.sdk.InterceptorCollector;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import printing.MappingFunction;

import app.model4.AppType;
import app.model4.ContentType;

import provider.AdProvider;
import app.rx.consumer.ErrorConsumer;

import app.facility.ResultMapper;

import rxutil.RxPreconditions;

import app.tasks2.TaskRunnable;

import pricing2.AnalyticsTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Serves ads per placement from adSlots. Until adSlots is set, every placement finds no ads, and
 * the binders below then do nothing or fall back.
 */
public final class AdRepository2 implements AdRenderer {
    public Map<String, AdSlot> adSlots;
    public final AnalyticsTracker config;
    public final Gson gson;
    public final ErrorCallback errorCallback;
    public final AdProvider adProvider;

    public AdRepository2(AdApi adApi, AnalyticsTracker config, Gson gson, ErrorCallback errorCallback) {
        this.config = config;
        this.gson = gson;
        this.errorCallback = errorCallback;
        this.adProvider = new AdProvider(adApi, errorCallback);
    }

    /**
     * Builds an ad request for one facility and returns the response chain. The params carry
     * location, an optional city, entitlements, coupons, then the caller's extras.
     */
    @Override
    public final io.reactivex.rxjava3.internal.operators.single.SingleMap loadAd(Context context, ImmutableFacility facility, List list, String str, Set set, Set set2, ImmutableMap paramMap) {
        AdProvider adProvider = this.adProvider;
        HashMap params = new HashMap<>();
        Address2 address = facility.address;
        double latitude = address.latLong().latitude();
        double longitude = address.latLong().longitude();
        CharSequence[] latLngParts = new CharSequence[2];
        latLngParts[0] = Double.toString(latitude);
        latLngParts[1] = Double.toString(longitude);
        // Latitude and longitude are joined with a colon, so 37.5 and -122.25 give "37.5:-122.25".
        params.put("facility:latlng", ImmutableList.of(new StringBuilder().append(latLngParts[0]).append(":").append(latLngParts[1]).toString()));
        params.put("facility:country", ImmutableList.of(address.countryCode()));
        Address address2 = null;
        try {
            // Locale.ENGLISH keeps the locality in English whatever the device locale is. Only one
            // result is asked for.
            List fromLocation = new Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
            // The first result is kept only when it has a locality. A null or empty list leaves
            // address2 null.
            if (!(fromLocation == null || fromLocation.size() <= 0 || ((Address) fromLocation.get(0)).getLocality() == null)) {
                address2 = (Address) fromLocation.get(0);
            }
        } catch (IOException e) {
            // The city is optional; a failed lookup leaves it out.
        }
        if (!(address2 == null || address2.getLocality() == null)) {
            // The city is sent in lower case, so "Seattle" goes out as "seattle".
            params.put("facility:city", ImmutableList.of(address2.getLocality().toLowerCase()));
        }
        // The entitlement key is left out when the set is empty, but the coupon key is always
        // sent, even with an empty set.
        if (!set.isEmpty()) {
            params.put("entitlement", ImmutableSet.copyOf(set));
        }
        params.put("coupon", ImmutableSet.copyOf(set2));
        // The caller's entries go in last, so they overwrite any key set above, such as
        // "facility:country".
        if (paramMap != null) {
            params.putAll(paramMap);
        }
        ImmutableAdRequest adRequest = new ImmutableAdRequest(ContentType.JSON, AppType.OTTER_APP, Optional.of(str), Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(facility.facilityId), Optional.empty(), params, (List) list.stream().map(new FieldExtractor(5)).collect(Collectors.toList()));
        Single response = adProvider.api.fetchAd(adRequest);
        ErrorCallback callback = adProvider.errorCallback;
        Single reported = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response, new ErrorConsumer(callback, 1));
        // The fallback is a FAILURE response with content type UNKNOWN and an empty list.
        SingleOnErrorReturn withFallback = reported.i(new ImmutableAdResponse(ResponseStatus.FAILURE, ContentType.UNKNOWN, new ArrayList<>()));
        io.reactivex.rxjava3.internal.operators.single.SingleMap mapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(withFallback, new MappingFunction(29));
        // "source is null" is the message used when the source given to onErrorReturn is null.
        SingleOnErrorReturn recovered = RxPreconditions.onErrorReturn(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(mapped, new ResultMapper(11)), new ResultMapper(12), null, "source is null");
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess handled = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(recovered, new DispatchingHandler(10, this));
        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(handled, new MappingFunction(27));
    }

    /**
     * Uses the first printerNext ad. With none, the TaskRunnable runs with the same action.
     */
    @Override
    public final void showAd(MessageCallback callback, String str, ActionRunnable action) {
        ((Optional) findAdsForPlacement(AdFormats.printerNext).stream().findFirst()).ifPresentOrElse(new AdActionConsumer(this, str, callback, action, 1), new TaskRunnable(14, this, action));
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, MessageCallback callback, String str, int i) {
        ((Optional) findAdsForPlacement(AdFormats.header).stream().findFirst()).ifPresent(new AdImageLoader(this, str, i, callback, context, imageView));
    }

    @Override
    public final List getSupportedTypes() {
        return (List) findAdsForPlacement(AdFormats.todo).stream().map(new DispatchFunction2(3, this)).filter(new DispatchPredicate(23)).collect(Collectors.toList());
    }

    /**
     * Binds the first banner ad under the fixed key "order_feed_ads".
     */
    @Override
    public final void bindBanner(AdBannerView adBannerView, MessageCallback callback) {
        ((Optional) findAdsForPlacement(AdFormats.banner).stream().findFirst()).ifPresent(new AdActionConsumer(this, "order_feed_ads", callback, adBannerView, 0));
    }

    @Override
    public final boolean hasContent(MessageCallback callback) {
        // The return value is true exactly when a nextPage ad exists. Otherwise the ActionRunnable
        // fallback runs.
        Optional findFirst = findAdsForPlacement(AdFormats.nextPage).stream().findFirst();
        findFirst.ifPresentOrElse(new InterceptorCollector(2, callback), new ActionRunnable(2, this));
        return findFirst.isPresent();
    }

    @Override
    public final void bindBannerFallback(AdBannerView adBannerView, MessageCallback callback) {
        ((Optional) findAdsForPlacement(AdFormats.printerUpsell).stream().findFirst()).ifPresent(new ScreenEventConsumer(2, this, callback, adBannerView));
    }

    /**
     * Shares the printerNext placement with showAd, so both use the same first ad.
     */
    @Override
    public final void bindButton(Button button, MessageCallback callback) {
        ((Optional) findAdsForPlacement(AdFormats.printerNext).stream().findFirst()).ifPresent(new ScreenEventConsumer(1, this, button, callback));
    }

    /**
     * Returns an empty list when no slots are loaded or the slot id is unknown. Otherwise returns
     * a new list built from the slot's ads.
     */
    public final List<Ad> findAdsForPlacement(AdSlotRequest printingAdSlot) {
        Map<String, AdSlot> adSlots = this.adSlots;
        if (adSlots == null) {
            return Collections.emptyList();
        }
        AdSlot adSlot = adSlots.get(printingAdSlot.slotId);
        if (adSlot == null) {
            return Collections.emptyList();
        }
        return (List) adSlot.getAds().stream().collect(Collectors.toList());
    }
}
