/*
 * Keeps the user's organization state and serves the upsell ads shown after order success events.
 * Construction seeds eventSender with an empty OrganizationResource and then starts
 * loadActiveFacilities, which fetches the user's resources through mainScheduler and replaces that
 * state on success; requestCounter numbers every write. performAction applies a daily limit per
 * event, kept as counters in SharedPreferences, before it claims a success-event coupon through
 * scheduler and fetches an ad for the claimed coupons. selectAd then holds the ad back within its
 * show interval, again through preferences. getLinkStoreOrders builds store links for one
 * facility's stores, taking one store at a time.
 */
package app.order2;

import adformat.AdType;
import android.content.SharedPreferences;
import app.content.model.ClaimSuccessEventCouponMutation;
import app.model3.ClaimSuccessEventCouponInput;
import app.model4.AppType;
import app.model4.ContentType;
import app.model4.ResponseFormat;
import app.rx.consumer.ErrorConsumer;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.ad.request.ImmutableAdRequest;
import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.zaldavan.internal.android.network.models.ad.response.AdResponse;
import com.zaldavan.internal.android.network.models.ad.response.AdSlot;
import com.zaldavan.internal.android.network.models.ad.response.ImmutableAdResponse;
import com.zaldavan.internal.android.network.models.ad.response.ResponseStatus;
import io.reactivex.rxjava3.core.Completable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Optional;
import java.util.Set;

import app.bralanex.AdsFrequencyLimitEvent;
import app.content.model.FetchUserResourcesQuery;
import app.orders3.AnalyticsTracker;
import app.errors.ErrorCallback;
import app.model3.SuccessEventType;
import app.network.UnifiedApiClient;
import app.outcome.OrganizationResource;
import app.outcome.Facility;
import result.Failure;
import result.Result;
import app.rx.consumer.SourcePair;
import app.sequence.SequencedSubject;
import io.reactivex.rxjava3.core.Single;
import belnovel.ConfigStore;

import com.google.gson.Gson;

import dev.braveza.rxpreferences.RxPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class OrderActionManager {

    /**
     * Action names handed to both ClaimTrackingConsumer steps; any event type not listed here gets
     * "".
     */
    public final Map<SuccessEventType, String> eventActionNames;
    public final UnifiedApiClient scheduler;
    public final SourcePair dispatcher;
    /**
     * An ImmutableMap that storeLinksOf walks on every call to build the account types for each
     * slug.
     */
    public final Map facilityCache;
    /**
     * Each eventSender write first increments this counter, so the seed gets 1 and the first
     * successful load gets 2.
     */
    public final AtomicLong requestCounter = new AtomicLong(0);
    public final AnalyticsTracker repository;
    public final UnifiedApiClient mainScheduler;
    public final ErrorCallback threadScheduler;
    public final RxPreferences preferences;
    public final SequencedSubject eventSender;
    /**
     * Daily show limits keyed by SuccessEventType name and parsed from config JSON; an event with
     * no entry is never counted or limited.
     */
    public final Map<String, Integer> dailyLimits;

    public OrderActionManager(UnifiedApiClient unifiedApiClient, com.google.common.collect.ImmutableMap immutableMap, SourcePair sourcePair, AnalyticsTracker dataRepository, ConfigStore configStore, Gson gson, ErrorCallback errorCallback, UnifiedApiClient unifiedApiClient2, SharedPreferences sharedPreferences) {
        this.eventActionNames = Map.ofEntries(new AbstractMap.SimpleEntry<>(SuccessEventType.PRINT_ORDER_EVENT, "ORDER_ACTION_REPRINT_UPSELL"), new AbstractMap.SimpleEntry<>(SuccessEventType.MARK_ORDER_READY_EVENT, "ORDER_ACTION_MARK_AS_READY_UPSELL"));
        this.scheduler = unifiedApiClient;
        this.facilityCache = immutableMap;
        this.dispatcher = sourcePair;
        this.repository = dataRepository;
        this.threadScheduler = errorCallback;
        this.mainScheduler = unifiedApiClient2;
        this.preferences = new RxPreferences(sharedPreferences);
        Map<String, Integer> limits;
        // A failure while reading or parsing the limits yields an empty map, so construction does
        // not fail.
        try {
            limits = (Map) gson.fromJson(configStore.getString(AdsFrequencyLimitEvent.SUCCESS_EVENT_ADS_FREQUENCY_LIMIT_IN_ONE_DAY), new IntegerMapToken().getType());
        } catch (Throwable th) {
            limits = Collections.emptyMap();
        }
        this.dailyLimits = limits;
        // The seed is set before the load starts, so getOrganizationState has a value from the
        // start.
        this.eventSender = new SequencedSubject(0);
        ArrayList arrayList = new ArrayList();
        OrganizationResource organizationResource = new OrganizationResource(arrayList, "", "");
        this.eventSender.setValue(this.requestCounter.incrementAndGet(), organizationResource);
        com.jakewharton.rxrelay3.BehaviorRelay.create();
        // The load starts during construction; loadActiveFacilities turns errors into a Failure,
        // so this bare subscribe never receives an error.
        loadActiveFacilities().subscribe();
    }

    /**
     * Keeps the non-null edges and nodes, takes the roles whose name equals roleName, and returns
     * the resourceId of the first resource across those roles in order. A first match with
     * resources [r1, r2] gives r1's id; a first match with no resources passes on to the next
     * match. Returns "" when the roles or edges are null or nothing is found.
     */
    public static String findActionValue(FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles, String roleName) {
        if (assignedRoles == null || assignedRoles.edges == null) {
            return "";
        }
        return assignedRoles.edges.stream()
                .filter(Objects::nonNull)
                .map(edge -> edge.node)
                .filter(Objects::nonNull)
                .filter(role -> roleName.equals(role.name))
                .flatMap(role -> role.resources.stream())
                .map(resource -> resource.resourceId)
                .findFirst()
                .orElse("");
    }

    /** The user's permitted facilities (edges without a node are skipped) and organization ids. */
    public static OrganizationResource toOrganizationResource(FetchUserResourcesQuery.Data.Viewer viewer) {
        List<Facility> facilities = Collections.emptyList();
        FetchUserResourcesQuery.Data.Viewer.PermittedFacilities permittedFacilities = viewer.permittedFacilities;
        if (permittedFacilities != null && permittedFacilities.edges != null) {
            facilities = permittedFacilities.edges.stream()
                    .filter(Objects::nonNull)
                    .map(edge -> edge.node)
                    .filter(Objects::nonNull)
                    .map(node -> (Facility) Facility.fromResponse(node))
                    .collect(Collectors.toList());
        }
        FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles = viewer.assignedRoles;
        // The second and third fields take the first resource id of each of the two named roles;
        // each is "" when its role is absent.
        return new OrganizationResource(
                facilities,
                findActionValue(assignedRoles, "Otter Admin"),
                findActionValue(assignedRoles, "Otter Licensee"));
    }

    public final Single<Result<OrganizationResource>> loadActiveFacilities() {
        // Errors, including errors from toOrganizationResource, go to threadScheduler first and
        // then become a Failure, so the returned Single emits a Failure instead of an error;
        // eventSender changes only on success.
        return this.mainScheduler.executeQueryRx(new FetchUserResourcesQuery())
                .map(data -> toOrganizationResource(data.viewer))
                .doOnError(this.threadScheduler::onError)
                .doOnSuccess(resource -> this.eventSender.setValue(this.requestCounter.incrementAndGet(), resource))
                .map(resource -> Result.of(resource))
                .onErrorReturn(error -> new Failure<>(error));
    }

    /**
     * Returns an ad-less SuccessEventAd without claiming when today's limit is reached. Otherwise
     * it claims the coupon with str as the first field of the input, tracks the claim, and fetches
     * the ad, using str2, chosen by event type, as the ad request's page id.
     */
    public final Single<SuccessEventAd> performAction(SuccessEventType successEventType, AdType adType, String str) {
        int intValue;
        String str2;
        if (successEventType.equals(SuccessEventType.PRINT_ORDER_EVENT)) {
            str2 = "otterappPrintOrderActionNext";
        } else {
            str2 = "otterappOrderActionNext";
        }
        String name = successEventType.name();
        Map<String, Integer> map = this.dailyLimits;
        // Skip the upsell once today's limit for this event is reached; otherwise count this showing.
        if (map.containsKey(name)) {
            Integer num = map.get(successEventType.name());
            if (num != null) {
                // The key is the event name followed by the local yyyy-MM-dd date, so each new day
                // starts a fresh key that reads 0.
                String str3 = successEventType.name() + LocalDate.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                RxPreferences rxPreferences = this.preferences;
                java.util.concurrent.Callable<Integer> counterCallable = () -> rxPreferences.preferences.getInt(str3, 0);
                // The read and the later commit both block the calling thread.
                intValue = (Integer) Single.fromCallable(counterCallable).blockingGet();
                // With a limit of 3, calls that read 0, 1 and 2 pass and store 1, 2 and 3; the
                // fourth call reads 3 and returns early without claiming.
                if (intValue >= num.intValue()) {
                    return Single.just(new SuccessEventAd(null, successEventType, null));
                }
                SharedPreferences.Editor sharedEditor = rxPreferences.preferences.edit();
                RxPreferences.Editor editor = new RxPreferences.Editor(sharedEditor);
                // The count goes up before the claim is made, so a claim that later fails still
                // uses up one showing.
                sharedEditor.putInt(str3, intValue + 1);
                Completable completable = Completable.fromAction(editor::commit);
                completable.blockingAwait();
            }
        }
        String nullToEmpty = com.google.common.base.Strings.nullToEmpty(this.eventActionNames.getOrDefault(successEventType, ""));
        // ClaimTrackingConsumer runs with 0 after the claim and with 1 after the SuccessEventAd is
        // built, both times with the same action name; an error in the claim or the ad fetch skips
        // the later steps.
        return this.scheduler.executeMutationRx(new ClaimSuccessEventCouponMutation(new ClaimSuccessEventCouponInput(str, successEventType, com.apollographql.apollo3.api.Optional.Absent.INSTANCE))).doOnSuccess(new ClaimTrackingConsumer(this, nullToEmpty, 0)).flatMap(data -> fetchSuccessEventAd((ClaimSuccessEventCouponMutation.Data) data, str2, adType, successEventType)).doOnSuccess(new ClaimTrackingConsumer(this, nullToEmpty, 1));
    }

    /**
     * The ad for a claimed success-event coupon (JobProcessor kind 1 with its mappers): asks the ad
     * server for adType's slot on page requestId with the claimed coupons' VASes as "coupon"; a
     * failed request counts as no ad. The first ad of the first slot is shown unless its
     * "show_interval_days" have not passed since it was last shown.
     */
    private Single<SuccessEventAd> fetchSuccessEventAd(ClaimSuccessEventCouponMutation.Data claimSuccessEventCouponData, String requestId, AdType adType, SuccessEventType successEventType) {
        // The set merges VAS ids that repeat across claimed coupons, so each id is sent once.
        Set<String> couponIds = claimSuccessEventCouponData.claimSuccessEventCoupon.claimedCoupons.stream().flatMap(coupon -> coupon.getVases().stream()).collect(Collectors.toSet());
        // The entitlement set is always empty here, so the "entitlement" key is never added and
        // the request carries only "coupon".
        HashMap<String, List<String>> params = new HashMap<>();
        params.put("coupon", ImmutableList.copyOf(couponIds));
        ImmutableAdRequest request = new ImmutableAdRequest(ResponseFormat.JSON, AppType.OTTER_APP, Optional.of(requestId), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), params, List.of(adType.getRequest()));
        // An error goes to the dispatcher's handler first and is then replaced by an empty FAILURE
        // response, which has no slots and so gives no ad.
        Single<AdResponse> response = this.dispatcher.source.fetchAd(request).doOnError(new ErrorConsumer(this.dispatcher.handler, 0));
        return response
                .onErrorReturnItem(new ImmutableAdResponse(ResponseStatus.FAILURE, ContentType.UNKNOWN, new ArrayList<>()))
                .map(adResponse -> adResponse.getSlots().stream().collect(Collectors.toMap(AdSlot::name, slot -> slot, (first, second) -> first, java.util.LinkedHashMap::new)).values())
                .map(this::selectAd)
                .map(ad -> new SuccessEventAd(ad.orElse(null), successEventType, claimSuccessEventCouponData.claimSuccessEventCoupon));
    }

    /** StoreLinkFunction's ad selection: the first ad of the first slot, held back within its interval. */
    private Optional<Ad> selectAd(java.util.Collection<AdSlot> slots) {
        // A response with no slots gives no ad.
        if (slots.isEmpty()) {
            return Optional.empty();
        }
        Optional<Ad> findFirst = slots.iterator().next().getAds().stream().findFirst();
        if (!findFirst.isPresent()) {
            return findFirst;
        }
        Ad ad = findFirst.get();
        // A missing interval defaults to "0", which shows the ad every time.
        int interval = Integer.parseInt(com.google.common.base.Strings.nullToEmpty((String) ad.getParameters().getOrDefault("show_interval_days", "0")));
        if (interval == 0) {
            return findFirst;
        }
        // The last shown day is stored as an epoch day under the creative id and defaults to 0, so
        // a never-shown ad passes unless the interval exceeds today's epoch day.
        long lastShownDay = this.preferences.preferences.getLong(ad.getCreativeId(), 0L);
        long today = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
        // With an interval of 7 and a last shown day of 100, days 101 to 106 give differences of 1
        // to 6 and hold the ad back; day 107 gives 7 and shows it.
        if (today - lastShownDay < interval) {
            return Optional.empty();
        }
        // Showing the ad stores today, which restarts the interval; an ad that is held back leaves
        // the stored day unchanged.
        this.preferences.preferences.edit().putLong(ad.getCreativeId(), today).commit();
        return findFirst;
    }

    /** The last loaded organization state (an empty one until the first load succeeds). */
    public final OrganizationResource getOrganizationState() {
        return (OrganizationResource) this.eventSender.getValue();
    }

    /** The preferred (current) facility id, "" when none is stored. */
    public final String preferredFacilityId() {
        return this.preferences.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "");
    }

    /**
     * The store links of the stores among stores that belong to the facility, store by store: each
     * store's links (its storelinks call) with the platform accounts the app serves, as
     * StoreLinkBuilder makes them; a link it can't make is left out.
     */
    public final Single<List<app.facility.OrganizationStatus>> getLinkStoreOrders(String facilityId, List<app.outcome.Store> stores) {
        // Stores from other facilities are dropped. concatMapSingle asks for one store's links at
        // a time and keeps store order; any failed getStoreLinks call fails the whole Single, and
        // with no matching stores the result is an empty list.
        return io.reactivex.rxjava3.core.Observable.fromIterable(stores)
                .filter(store -> facilityId.equals(store.getFacilityId()))
                .concatMapSingle(store -> this.scheduler.getStoreLinks(store.getStoreId()).map(config -> storeLinksOf(config, store)))
                .collect(() -> (List<app.facility.OrganizationStatus>) new ArrayList<app.facility.OrganizationStatus>(), List::addAll);
    }

    /** A store's links from its storelinks answer; the account types of each platform come from the served platforms. */
    @SuppressWarnings("unchecked")
    private List<app.facility.OrganizationStatus> storeLinksOf(com.zaldavan.internal.android.network.models.OrganizationConfig config, app.outcome.Store store) {
        HashMap accountTypesBySlug = new HashMap();
        // The account-type map is rebuilt from facilityCache for every store before its settings
        // are mapped.
        this.facilityCache.forEach(new PairConsumer(0, accountTypesBySlug));
        // StoreLinkBuilder turns each primary setting into a link or null, and the filter drops
        // the nulls.
        return (List<app.facility.OrganizationStatus>) config.getPrimarySettings().stream()
                .map(new StoreLinkBuilder(this, accountTypesBySlug, config.getSecondarySettings(), store))
                .filter(Objects::nonNull)
                .collect(java.util.stream.Collectors.toList());
    }
}
