package app.order2;

import android.content.SharedPreferences;

import adformat.AdType;
import app.bralanex.AdsFrequencyLimitEvent;
import app.content.model.ClaimSuccessEventCouponMutation;
import app.model3.ClaimSuccessEventCouponInput;
import app.model3.SuccessEventType;
import app.print.cloud.JobProcessor;
import dev.braveza.rxpreferences.RxPreferences;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * OrderActionManager.performAction (success-event ads after a print or a mark ready), parked here
 * over the manager's own fields until JobProcessor (kind 1) and ClaimTrackingConsumer compile;
 * then it moves back into OrderActionManager (with "manager." as "this.") and this file goes.
 */
public final class SuccessEventAdLoader {
    public final OrderActionManager manager;

    public SuccessEventAdLoader(OrderActionManager manager) {
        this.manager = manager;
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
        Map<String, Integer> map = manager.dailyLimits;
        // Skip the upsell once today's limit for this event is reached; otherwise count this showing.
        if (map.containsKey(name)) {
            Integer num = map.get(successEventType.name());
            // An event listed with a null limit is treated as uncapped.
            if (num != null) {
                // Key is the event name followed by the local date as yyyy-MM-dd. A new key starts
                // each local day, which resets the count; keys from earlier days are not removed
                // here.
                String str3 = successEventType.name() + LocalDate.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                RxPreferences rxPreferences = manager.preferences;
                java.util.concurrent.Callable<Integer> counterCallable = () -> rxPreferences.preferences.getInt(str3, 0);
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
                Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(editor::commit);
                io.reactivex.rxjava3.internal.observers.g_2 blockingObserver = new io.reactivex.rxjava3.internal.observers.g_2<>();
                completable.subscribe(blockingObserver);
                blockingObserver.a();
            }
        }
        String nullToEmpty = com.google.common.base.Strings.nullToEmpty(manager.eventActionNames.getOrDefault(successEventType, ""));
        // The claim result goes through tracking consumer 0, is turned into the ad by
        // JobProcessor, and then goes through tracking consumer 1.
        return new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<>(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(manager.scheduler.executeMutationRx(new ClaimSuccessEventCouponMutation(new ClaimSuccessEventCouponInput(str, successEventType, com.apollographql.apollo3.api.Optional.Absent.a))), new ClaimTrackingConsumer(manager, nullToEmpty, 0)), new JobProcessor(manager, str2, adType, successEventType)), new ClaimTrackingConsumer(manager, nullToEmpty, 1));
    }
}
