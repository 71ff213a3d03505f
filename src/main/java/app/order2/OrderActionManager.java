package app.order2;

import android.content.SharedPreferences;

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

/**
 * Claims success-event coupons for upsell ads, capping how often each event type is shown per day,
 * and keeps the user's organization resources in eventSender.
 */
public final class OrderActionManager {

    public final Map<SuccessEventType, String> eventActionNames;
    public final UnifiedApiClient scheduler;
    public final SourcePair dispatcher;
    public final Map facilityCache;
    public final AtomicLong requestCounter = new AtomicLong(0);
    public final AnalyticsTracker repository;
    public final UnifiedApiClient mainScheduler;
    public final ErrorCallback threadScheduler;
    public final RxPreferences preferences;
    public final SequencedSubject eventSender;
    public final Map<String, Integer> dailyLimits;

    public OrderActionManager(UnifiedApiClient unifiedApiClient, com.google.common.collect.ImmutableMap immutableMap, SourcePair sourcePair, AnalyticsTracker dataRepository, ConfigStore configStore, Gson gson, ErrorCallback errorCallback, UnifiedApiClient unifiedApiClient2, SharedPreferences sharedPreferences) {
        // Only print-order and mark-ready events have an action name; every other event type is
        // tracked with "" (see performAction). Map.ofEntries rejects duplicate keys, so each event
        // type may appear once.
        this.eventActionNames = Map.ofEntries(new AbstractMap.SimpleEntry<>(SuccessEventType.PRINT_ORDER_EVENT, "ORDER_ACTION_REPRINT_UPSELL"), new AbstractMap.SimpleEntry<>(SuccessEventType.MARK_ORDER_READY_EVENT, "ORDER_ACTION_MARK_AS_READY_UPSELL"));
        this.scheduler = unifiedApiClient;
        this.facilityCache = immutableMap;
        this.dispatcher = sourcePair;
        this.repository = dataRepository;
        this.threadScheduler = errorCallback;
        this.mainScheduler = unifiedApiClient2;
        this.preferences = new RxPreferences(sharedPreferences);
        Map<String, Integer> limits;
        // Any exception while reading or parsing the limits config leaves the map empty, and an
        // empty map means no event type is capped.
        try {
            limits = (Map) gson.fromJson(configStore.getString(AdsFrequencyLimitEvent.SUCCESS_EVENT_ADS_FREQUENCY_LIMIT_IN_ONE_DAY), new IntegerMapToken().getType());
        } catch (Throwable th) {
            limits = Collections.emptyMap();
        }
        this.dailyLimits = limits;
        this.eventSender = new SequencedSubject(0);
        // Seeds the subject with an empty resource tagged with the first counter value, 1, so
        // subscribers have a value before the query answers.
        ArrayList arrayList = new ArrayList();
        OrganizationResource organizationResource = new OrganizationResource(arrayList, "", "");
        this.eventSender.setValue(this.requestCounter.incrementAndGet(), organizationResource);
        com.jakewharton.rxrelay3.BehaviorRelay.create();
        loadActiveFacilities();
    }

    /**
     * Returns "" when assignedRoles or its edges are null, or when nothing matches str; otherwise
     * the first match.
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
        return new OrganizationResource(
                facilities,
                findActionValue(assignedRoles, "Otter Admin"),
                findActionValue(assignedRoles, "Otter Licensee"));
    }

    public final Single<Result<OrganizationResource>> loadActiveFacilities() {
        return this.mainScheduler.executeQueryRx(new FetchUserResourcesQuery())
                .map(data -> toOrganizationResource(data.viewer))
                .doOnError(this.threadScheduler::onError)
                .doOnSuccess(resource -> this.eventSender.setValue(this.requestCounter.incrementAndGet(), resource))
                .map(resource -> Result.of(resource))
                .onErrorReturn(error -> new Failure<>(error));
    }

    /** The last loaded organization state (an empty one until the first load succeeds). */
    public final OrganizationResource getOrganizationState() {
        return (OrganizationResource) this.eventSender.getValue();
    }

    /** The preferred (current) facility id, "" when none is stored. */
    public final String preferredFacilityId() {
        return this.preferences.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "");
    }

}
