package app.order2;

import android.content.SharedPreferences;

import adformat.AdType;
import app.bralanex.ChinaServiceConfigs;
import app.content.model.ClaimSuccessEventCouponMutation;
import app.data.DataRepository;
import app.dispatch.CleanupRunnable;
import app.errors.ErrorCallback;
import app.model3.ClaimSuccessEventCouponInput;
import app.model3.SuccessEventType;
import app.network.UnifiedApiClient;
import app.prefs.CounterCallable;
import app.print.cloud.JobProcessor;
import app.rx.consumer.SourcePair;
import belnovel.ConfigStore;
import com.google.gson.Gson;
import dev.braveza.rxpreferences.RxPreferences;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

/**
 * Success-event ads (after a print or a mark ready): claims the event's coupon, then asks the ads
 * service for an ad, at most the configured number of times a day. Moved out of OrderActionManager
 * (its original home) until the ads chain (ClaimSuccessEventCoupon, ads API, AdDialog) compiles.
 */
public final class SuccessEventAdLoader {
    public final Map<SuccessEventType, String> eventActionNames;
    public final UnifiedApiClient scheduler;
    public final SourcePair dispatcher;
    public final DataRepository repository;
    public final RxPreferences preferences;
    public final Map<String, Integer> dailyLimits;

    public SuccessEventAdLoader(UnifiedApiClient unifiedApiClient, SourcePair sourcePair, DataRepository dataRepository, ConfigStore configStore, Gson gson, SharedPreferences sharedPreferences) {
        this.eventActionNames = Map.ofEntries(new AbstractMap.SimpleEntry<>(SuccessEventType.PRINT_ORDER_EVENT, "ORDER_ACTION_REPRINT_UPSELL"), new AbstractMap.SimpleEntry<>(SuccessEventType.MARK_ORDER_READY_EVENT, "ORDER_ACTION_MARK_AS_READY_UPSELL"));
        this.scheduler = unifiedApiClient;
        this.dispatcher = sourcePair;
        this.repository = dataRepository;
        this.preferences = new RxPreferences(sharedPreferences);
        Map<String, Integer> limits;
        try {
            limits = (Map) gson.fromJson(configStore.getString(ChinaServiceConfigs.SUCCESS_EVENT_ADS_FREQUENCY_LIMIT_IN_ONE_DAY), new IntegerMapToken().getType());
        } catch (Throwable th) {
            limits = Collections.emptyMap();
        }
        this.dailyLimits = limits;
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
                SharedPreferences.Editor sharedEditor = rxPreferences.preferences.edit();
                RxPreferences.Editor editor = new RxPreferences.Editor(sharedEditor);
                sharedEditor.putInt(str3, intValue + 1);
                Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new CleanupRunnable(24, editor));
                io.reactivex.rxjava3.internal.observers.g_2 blockingObserver = new io.reactivex.rxjava3.internal.observers.g_2<>();
                completable.subscribe(blockingObserver);
                blockingObserver.a();
            }
        }
        String nullToEmpty = com.google.common.base.Strings.nullToEmpty(this.eventActionNames.getOrDefault(successEventType, ""));
        // The claim result goes through tracking consumer 0, is turned into the ad by
        // JobProcessor, and then goes through tracking consumer 1.
        return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(this.scheduler.executeMutationRx(new ClaimSuccessEventCouponMutation(new ClaimSuccessEventCouponInput(str, successEventType, com.apollographql.apollo3.api.Optional.Absent.a))), new ClaimTrackingConsumer(this, nullToEmpty, 0)), new JobProcessor(this, str2, adType, successEventType)), new ClaimTrackingConsumer(this, nullToEmpty, 1));
    }
}
