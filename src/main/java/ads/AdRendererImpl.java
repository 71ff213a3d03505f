/*
 * Requests ads for a facility, caches the returned slots by name, then binds the first ad of a
 * chosen slot into views, buttons or callbacks. loadAd builds the request parameters from the
 * facility's coordinates, country, optional geocoded city, entitlements, coupons and extra
 * parameters. Once its returned Single succeeds, it replaces the shared adSlots map. The binding
 * methods read that map through findAdsForPlacement, so they find nothing until a load has stored
 * slots. Product display events go to the analytics tracker before a view or listener is bound,
 * and JSON syntax errors go to the error callback.
 */
package ads;

import adformat.AdFormats;
import adformat.AdType;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback2.MessageCallback;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.cn.ads.sdk.model.AdsBannerContent;
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTask;
import com.zaldavan.internal.android.cn.ads.sdk.model.AdsTodoTaskContent;
import com.zaldavan.internal.android.cn.ads.sdk.view.AdBannerView;
import com.zaldavan.internal.android.network.models.ad.request.AdSlotRequest;
import com.zaldavan.internal.android.network.models.ad.request.ImmutableAdRequest;
import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.zaldavan.internal.android.network.models.ad.response.AdSlot;
import com.zaldavan.internal.android.network.models.ad.response.ImmutableAdResponse;
import com.zaldavan.internal.android.network.models.ad.response.ResponseStatus;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.common.base.Strings;

import app.errors.ErrorCallback;

import app.model5.ImmutableFacility;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import app.model4.AppType;
import app.model4.ContentType;
import app.model4.ResponseFormat;

import provider.AdProvider;
import app.rx.consumer.ErrorConsumer;

import pricing2.PricingTierResolver;

import responses.AdsResponse;

import result.Failure;
import result.Result;
import result.SingleValue;

import pricing2.AnalyticsTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class AdRendererImpl implements AdRenderer {
    /**
     * Slots from the latest load, keyed by slot name. It stays null until a load's success stage
     * first runs, and it is read by findAdsForPlacement for every placement lookup. It is replaced
     * as a whole map rather than updated entry by entry.
     */
    public Map<String, AdSlot> adSlots;
    public final AnalyticsTracker config;
    public final Gson gson;
    public final ErrorCallback errorCallback;
    public final AdProvider adProvider;

    /**
     * The provider is built here from the given API and the same error callback, so fetch errors
     * and content parse errors reach one callback.
     */
    public AdRendererImpl(AdApi adApi, AnalyticsTracker config, Gson gson, ErrorCallback errorCallback) {
        this.config = config;
        this.gson = gson;
        this.errorCallback = errorCallback;
        this.adProvider = new AdProvider(adApi, errorCallback);
    }

    /**
     * Builds the request and returns a Single that emits Unit once the slots have been stored. The
     * geocoder lookup runs synchronously inside this call, before the request is handed to the
     * API.
     */
    @Override
    public final io.reactivex.rxjava3.internal.operators.single.SingleMap loadAd(Context context, ImmutableFacility facility, List list, String str, Set set, Set set2, ImmutableMap paramMap) {
        AdProvider adProvider = this.adProvider;
        HashMap params = new HashMap<>();
        app.model5.Address address = facility.address;
        double latitude = address.latLong().latitude();
        double longitude = address.latLong().longitude();
        CharSequence[] latLngParts = new CharSequence[2];
        latLngParts[0] = Double.toString(latitude);
        latLngParts[1] = Double.toString(longitude);
        // Coordinates are joined as "lat:lng" from Double.toString, e.g. 52.5 and 13.4 give
        // "52.5:13.4". Each value is a one-element list because the parameter map holds lists.
        params.put("facility:latlng", ImmutableList.of(new StringBuilder().append(latLngParts[0]).append(":").append(latLngParts[1]).toString()));
        params.put("facility:country", ImmutableList.of(address.countryCode()));
        Address address2 = null;
        try {
            // Asks for at most one English-locale result, and keeps it only when it names a
            // locality.
            List fromLocation = new Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1);
            if (!(fromLocation == null || fromLocation.size() <= 0 || ((Address) fromLocation.get(0)).getLocality() == null)) {
                address2 = (Address) fromLocation.get(0);
            }
        } catch (IOException e) {
            // The city is optional; a failed lookup leaves it out.
        }
        if (!(address2 == null || address2.getLocality() == null)) {
            // The locality is lower-cased in the English locale, e.g. "Berlin" becomes "berlin",
            // so the value does not depend on the device locale.
            params.put("facility:city", ImmutableList.of(address2.getLocality().toLowerCase(Locale.ENGLISH)));
        }
        // The sets go out as lists, the request parameters' value type. The entitlement key is left
        // out when the set is empty, but the coupon key is always
        // sent, even with an empty set.
        if (!set.isEmpty()) {
            params.put("entitlement", ImmutableList.copyOf(set));
        }
        params.put("coupon", ImmutableList.copyOf(set2));
        if (paramMap != null) {
            // Caller entries go in last, so a key in paramMap such as "coupon" or
            // "facility:country" overwrites the value built above.
            params.putAll(paramMap);
        }
        // str and the facility ID are the only optional fields set. Each requested AdType
        // contributes its slot request, in list order.
        ImmutableAdRequest adRequest = new ImmutableAdRequest(ResponseFormat.JSON, AppType.OTTER_APP, Optional.of(str), Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(facility.facilityId), Optional.empty(), params, (List) list.stream().map(adType -> ((AdType) adType).getRequest()).collect(Collectors.toList()));
        Single response = adProvider.api.fetchAd(adRequest);
        ErrorCallback callback = adProvider.errorCallback;
        // Fetch errors are reported to the provider's error callback first, then replaced by an
        // empty FAILURE response, so a failed fetch still completes, with an empty slot map.
        Single reported = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(response, new ErrorConsumer(callback, 1));
        Single withFallback = reported.onErrorReturnItem(new ImmutableAdResponse(ResponseStatus.FAILURE, ContentType.UNKNOWN, new ArrayList<>()));
        // The slots are keyed by name; two slots of one name fail the map (Collectors.toMap).
        io.reactivex.rxjava3.internal.operators.single.SingleMap mapped = new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(withFallback, adResponse -> ((com.zaldavan.internal.android.network.models.ad.response.AdResponse) adResponse).getSlots().stream().collect(Collectors.toMap(AdSlot::name, slot -> slot)));
        // The map is wrapped as SingleValue, and a later error such as a duplicate slot name
        // becomes a Failure, so the Single does not fail at this stage; the stored value then
        // comes from Failure's getValue.
        SingleOnErrorReturn recovered = new SingleOnErrorReturn<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(mapped, SingleValue::new), Failure::new, null);
        // Each answer replaces the slots; a failure leaves none.
        io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess handled = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(recovered, result -> this.adSlots = (Map<String, AdSlot>) ((Result) result).getValue());
        // Callers get only Unit and read the slots through the other methods.
        return new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(handled, result -> kotlin.Unit.INSTANCE);
    }

    /**
     * Uses the first printerNext ad. With none, the failed upsell is logged and the action runs.
     */
    @Override
    public final void showAd(MessageCallback callback, String str, AdsResponse action) {
        findAdsForPlacement(AdFormats.INSTANCE.getPrinterNext()).stream().findFirst().ifPresentOrElse(ad -> {
            final String adContent = ad.getContent();
            // Only http or https content is opened, with queueId added as a query parameter.
            if (URLUtil.isNetworkUrl(adContent)) {
                // queueId is appended to any query the content URL already has, and the ad and the
                // rebuilt URL go to showAdError.
                callback.showAdError(ad, android.net.Uri.parse(adContent).buildUpon().appendQueryParameter("queueId", str).build().toString());
            } else {
                // Any other content counts as a failed upsell; the action runs instead.
                config.track("upselling_ads_requested", ImmutableMap.of("from_page", "PRINTER_BIND_SUCCESS", "result", "failure", "failure_reason", "printer upsell ad is not network url", "AD_ID", ad.getCreativeId()));
                action.run();
            }
        }, () -> {
            config.track("upselling_ads_requested", ImmutableMap.of("from_page", "PRINTER_BIND_SUCCESS", "result", "failure", "failure_reason", "Empty printer upsell ads"));
            // The action runs after the failure event is logged.
            action.run();
        });
    }

    /**
     * Only the first ad of the header slot is used; with none, nothing happens and the callback is
     * not called. The loading itself is done by AdImageLoader, which gets this renderer, str, i,
     * the callback, the context and the view.
     */
    @Override
    public final void loadImage(Context context, ImageView imageView, MessageCallback callback, String str, int i) {
        ((Optional) findAdsForPlacement(AdFormats.INSTANCE.getHeader()).stream().findFirst()).ifPresent(new AdImageLoader(this, str, i, callback, context, imageView));
    }

    @Override
    public final List getSupportedTypes() {
        return (List) findAdsForPlacement(AdFormats.INSTANCE.getTodo()).stream().map(ad -> {
            AdsTask task = null;
            try {
                // Malformed ad content is reported and yields null instead of throwing. Missing
                // extras become empty strings.
                AdsTodoTaskContent content = gson.fromJson(ad.getContent(), AdsTodoTaskContent.class);
                Map extras = ad.getParameters();
                // The fourth AdsTask argument is always null here. The landing URL and the
                // product, product type and promotion fields fall back to empty strings.
                task = new AdsTask(Strings.nullToEmpty((String) extras.getOrDefault("productName", "")), content.getTitle(),
                    content.getDescription(), null, content.getImage(), Strings.nullToEmpty(ad.getLandingUrl()),
                    content.getTaskWeights(), Strings.nullToEmpty((String) extras.getOrDefault("productType", "")),
                    Strings.nullToEmpty((String) extras.getOrDefault("promotionType", "")));
            } catch (JsonSyntaxException e) {
                errorCallback.onError(e);
            }
            return task;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public final void bindBanner(AdBannerView adBannerView, MessageCallback callback) {
        // Only the first banner ad is used, and only when it has a landing URL; otherwise the
        // banner is left untouched and no event is tracked.
        findAdsForPlacement(AdFormats.INSTANCE.getBanner()).stream().findFirst().ifPresent(ad -> {
            if (ad.getLandingUrl() != null) {
                final Map parameters = ad.getParameters();
                final String productName = Strings.nullToEmpty((String) parameters.getOrDefault("productName", ""));
                final String promotionName = Strings.nullToEmpty((String) parameters.getOrDefault("promotionName", ""));
                // The product type comes from PricingTierResolver over productName and
                // promotionName, either of which may be empty. The same event map is later passed
                // to the click listener.
                final ImmutableMap eventParams = ImmutableMap.of("product_name", productName, "product_type",
                    PricingTierResolver.resolveTier(Collections.unmodifiableList(Arrays.asList(productName, promotionName))),
                    "entrance_type", "IAP", "promotion_name", promotionName, "page_name", "order_feed_ads");
                // Display is tracked before the content is parsed.
                config.track("product_displayed", eventParams);
                final ProductAdClickListener clickListener =
                    new ProductAdClickListener(this, productName, promotionName, "order_feed_ads", eventParams, ad, callback);
                bindBannerContent(adBannerView, ad, clickListener);
            }
        });
    }

    /**
     * Reports whether the next-page slot holds an ad. As a side effect, it hands the first ad to
     * the callback or logs the empty case.
     */
    @Override
    public final boolean hasContent(MessageCallback callback) {
        Optional<Ad> findFirst = findAdsForPlacement(AdFormats.INSTANCE.getNextPage()).stream().findFirst();
        // The ad is handed to the callback with its landing URL; with none, the failed upsell is
        // logged.
        findFirst.ifPresentOrElse(ad -> callback.showAdError(ad, ad.getLandingUrl()),
            () -> config.track("upselling_ads_requested", ImmutableMap.of("result", "failure", "failure_reason", "Empty next page ads")));
        return findFirst.isPresent();
    }

    @Override
    public final void bindBannerFallback(AdBannerView adBannerView, MessageCallback callback) {
        // Uses fixed printer-ticket tags in place of ad parameters, and a SimpleAdClickListener in
        // place of the product listener.
        findAdsForPlacement(AdFormats.INSTANCE.getPrinterUpsell()).stream().findFirst().ifPresent(ad -> {
            if (ad.getLandingUrl() != null) {
                final ImmutableMap tagMap = ImmutableMap.of("product_name", "PRINTER_TICKET_SECTION", "product_type", "REGULAR",
                    "entrance_type", "IAP", "page_name", "PRINTER_TAB");
                config.track("product_displayed", tagMap);
                bindBannerContent(adBannerView, ad, new SimpleAdClickListener(this, tagMap, ad, callback));
            }
        });
    }

    @Override
    public final void bindButton(Button button, MessageCallback callback) {
        // Unlike the banner methods, the button is bound without a landing URL check. The first
        // printerNext ad supplies the product and promotion names, and the display event is
        // tracked before the click listener is set.
        findAdsForPlacement(AdFormats.INSTANCE.getPrinterNext()).stream().findFirst().ifPresent(ad -> {
            final String productName = Strings.nullToEmpty((String) ad.getParameters().getOrDefault("productName", ""));
            final String promotionName = Strings.nullToEmpty((String) ad.getParameters().getOrDefault("promotionName", ""));
            final ImmutableMap params = ImmutableMap.of("product_name", productName, "product_type",
                PricingTierResolver.resolveTier(Collections.unmodifiableList(Arrays.asList(productName, promotionName))),
                "entrance_type", "IAP", "promotion_name", promotionName, "page_name", "PRINTER_BIND_SUCCESS");
            config.track("product_displayed", params);
            button.setOnClickListener(
                new ProductAdClickListener(this, productName, promotionName, "PRINTER_BIND_SUCCESS", params, ad, callback));
        });
    }

    /**
     * JSON content carries the banner text, shown in the banner's text view; any other content is
     * the banner image. A JSON syntax error is reported and leaves the text unset.
     */
    private void bindBannerContent(AdBannerView adView, Ad ad, View.OnClickListener clickListener) {
        // The content type is compared case-insensitively with the JSON format's value. The banner
        // view is made visible only after the content parses, so a syntax error leaves its
        // visibility as it was.
        if (ResponseFormat.JSON.getValue().equalsIgnoreCase(ad.getContentType())) {
            try {
                final String text = gson.fromJson(ad.getContent(), AdsBannerContent.class).getText();
                adView.setVisibility(View.VISIBLE);
                final TextView textView = adView.textViewBanner;
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(clickListener);
            } catch (JsonSyntaxException e) {
                errorCallback.onError(e);
            }
        } else if (ad.getContent() != null) {
            // Non-JSON content goes to the banner view as it is; null content binds nothing.
            adView.showAd(ad.getContent(), clickListener);
        }
    }

    /**
     * Returns a new list of the ads in the slot whose name matches the request's name. It returns
     * an empty list when no load has stored slots or the slot is absent, so a response without a
     * banner slot makes bindBanner do nothing.
     */
    public final List<Ad> findAdsForPlacement(AdSlotRequest printingAdSlot) {
        Map<String, AdSlot> adSlots = this.adSlots;
        if (adSlots == null) {
            return Collections.emptyList();
        }
        AdSlot adSlot = adSlots.get(printingAdSlot.name());
        if (adSlot == null) {
            return Collections.emptyList();
        }
        return (List) adSlot.getAds().stream().collect(Collectors.toList());
    }
}
