package app.order2;

import android.content.SharedPreferences;

import app.bralanex.ChinaServiceConfigs;
import app.content.model.ClaimSuccessEventCouponMutation;
import app.content.model.FetchUserResourcesQuery;
import app.data.DataRepository;
import app.dispatch.CleanupRunnable;
import app.dispatch.DispatchingHandler;
import app.errors.ErrorCallback;
import app.facility.ResultMapper;
import app.model3.ClaimSuccessEventCouponInput;
import app.model3.SuccessEventType;
import app.network.UnifiedApiClient;
import app.outcome.OrganizationResource;
import app.prefs.CounterCallable;
import app.print.cloud.JobProcessor;
import app.print.cloud.ProtoMapper;
import app.printing.RxDispatcher;
import result.Result;
import app.rx.RxPreconditions;
import app.rx.consumer.SourcePair;
import app.sequence.SequencedSubject;
import adformat.AdType;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import printer.setup.PrinterMatcher;
import belnovel.ConfigStore;

import com.google.gson.Gson;

import dev.braveza.rxpreferences.RxPreferences;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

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
    public final DataRepository repository;
    public final UnifiedApiClient mainScheduler;
    public final ErrorCallback threadScheduler;
    public final RxPreferences preferences;
    public final SequencedSubject eventSender;
    public final Map<String, Integer> dailyLimits;

    public OrderActionManager(UnifiedApiClient unifiedApiClient, com.google.common.collect.ImmutableMap immutableMap, SourcePair sourcePair, DataRepository dataRepository, ConfigStore configStore, Gson gson, ErrorCallback errorCallback, UnifiedApiClient unifiedApiClient2, SharedPreferences sharedPreferences) {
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
            limits = (Map) gson.fromJson(configStore.getString(ChinaServiceConfigs.SUCCESS_EVENT_ADS_FREQUENCY_LIMIT_IN_ONE_DAY), new IntegerMapToken().getType());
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
    public static String findActionValue(FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles, String str) {
        return assignedRoles == null || assignedRoles.edges == null ? "" : (String) androidx.appcompat.widget.d_2.h(11, androidx.appcompat.widget.d_2.h(10, assignedRoles.edges.stream().map(new ProtoMapper(23))).filter(new PrinterMatcher(str, 7)).map(new ProtoMapper(24)).flatMap(new ProtoMapper(25))).map(new ProtoMapper(26)).findFirst().orElse("");
    }

    public final Single<Result<OrganizationResource>> loadActiveFacilities() {
        return RxPreconditions.onErrorReturn(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleMap<>(this.mainScheduler.executeQueryRx(new FetchUserResourcesQuery()), new RxDispatcher(10)), new StoreLinkFunction(this, 0)), androidx.appcompat.widget.k1_2.i(this.threadScheduler, this.threadScheduler, 3)), new DispatchingHandler(16, this)), new ResultMapper(11)), new ResultMapper(12), null, "source is null");
    }

    public final Single<SuccessEventAd> performAction(SuccessEventType successEventType, AdType adType, String str) {
        int intValue;
        String str2;
        // Print events pass their own key to JobProcessor; all other events share the generic one.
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
            // An event listed with a null limit is treated as uncapped.
            if (num != null) {
                // Key is the event name followed by the local date as yyyy-MM-dd. A new key starts
                // each local day, which resets the count; keys from earlier days are not removed
                // here.
                String str3 = successEventType.name() + LocalDate.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                RxPreferences rxPreferences = this.preferences;
                CounterCallable counterCallable = new CounterCallable(rxPreferences, str3);
                // Reads the stored count synchronously, blocking the calling thread.
                intValue = (Integer) new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(counterCallable).d();
                // With a limit of 3, calls seeing counts 0, 1 and 2 proceed and store 1, 2 and 3.
                // The fourth call sees 3 and returns an ad with null fields without contacting the
                // server. A limit of 0 never shows the ad.
                if (intValue >= num.intValue()) {
                    return Single.just(new SuccessEventAd(null, successEventType, null));
                }
                // The new count is written and waited for before the claim is sent, so a showing
                // counts even if the claim later fails.
                SharedPreferences.Editor sharedEditor = rxPreferences.a.edit();
                RxPreferences.Editor editor = new RxPreferences.Editor(sharedEditor);
                sharedEditor.putInt(str3, intValue + 1);
                Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new CleanupRunnable(24, editor));
                io.reactivex.rxjava3.internal.observers.g_2 blockingObserver = new io.reactivex.rxjava3.internal.observers.g_2<>();
                completable.subscribe(blockingObserver);
                blockingObserver.a();
            }
        }
        String nullToEmpty = k9.c_2.u(this.eventActionNames.getOrDefault(successEventType, ""));
        // The claim result goes through tracking consumer 0, is turned into the ad by
        // JobProcessor, and then goes through tracking consumer 1.
        return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(this.scheduler.executeMutationRx(new ClaimSuccessEventCouponMutation(new ClaimSuccessEventCouponInput(str, successEventType, com.apollographql.apollo3.api.Optional.Absent.a))), new ClaimTrackingConsumer(this, nullToEmpty, 0)), new JobProcessor(this, str2, adType, successEventType)), new ClaimTrackingConsumer(this, nullToEmpty, 1));
    }
}
