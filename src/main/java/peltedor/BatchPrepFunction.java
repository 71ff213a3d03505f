/*
 * Handles two kinds of batch-prep input, chosen by the int given to the constructor. With 0, a Set
 * of orders is counted into two analytics events, each order is run through BatchItemMapper, and
 * the results are folded into one value that is subscribed to within the lifecycle owner's scope.
 * With any other value, a BatchCompleteConfig is saved through the tracker and a settings event is
 * logged. Both paths return kotlin.Unit without waiting, because the work finishes inside the
 * subscriptions.
 */
package peltedor;

import androidx.compose.ui.platform.o2_2;

import autodispose2.AutoDispose;
import autodispose2.SingleSubscribeProxy;
import app.batchcomplete.BatchCompleteConfig;
import com.google.common.collect.ImmutableMap;
import feeds.BatchItemMapper;
import feeds.BatchPrepTracker;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import reduce.ResultReducer;
import tracking.OrderEventTracker;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BatchPrepFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 means the set-of-orders path and every other value means the
     * config-save path, so the argument passed to invoke must match it.
     */
    public final int type;
    public final PelteDorPresenter2 presenter;
    public final PelteDorViewModel state;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public BatchPrepFunction(PelteDorPresenter2 pelteDorPresenter2, PelteDorViewModel pelteDorViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, int i) {
        this.type = i;
        this.presenter = pelteDorPresenter2;
        this.state = pelteDorViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        final androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        final OrderPrepPresenter orderPrepPresenter = this.state;
        final PelteDorPresenter2 presenter = this.presenter;
        switch (this.type) {
            case 0:
                // Both events use the set's size as the count, so 3 orders log "3". An empty set
                // still logs "0" and is still subscribed.
                final Set set = (Set) obj;

                ImmutableMap countParams = ImmutableMap.of("count", String.valueOf(set.size()));
                OrderEventTracker analytics = presenter.analytics;
                o2_2.e0(analytics, "orderprep_batchlist_batched", countParams);

                analytics.trackEvent("order_batchprep_list_batched", ImmutableMap.of("count", String.valueOf(set.size())));

                BatchPrepTracker tracker = orderPrepPresenter.tracker;
                io.reactivex.rxjava3.internal.operators.observable.e0_2 orders = Observable.fromIterable(set);
                BatchItemMapper mapper = new BatchItemMapper<>(tracker);
                // delayErrors is false, so the first lookup that fails ends the whole stream with
                // that error instead of waiting for the remaining orders.
                io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle fetched = new io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle<>(orders, mapper, false);
                Boolean seed = Boolean.TRUE;
                ResultReducer reducer = ResultReducer.COMBINE;
                Objects.requireNonNull(seed, "seed is null");
                // Each lookup result is folded into the seed with ResultReducer.COMBINE. For an
                // empty set no lookups run, and the reduce emits the seed TRUE by itself.
                io.reactivex.rxjava3.internal.operators.observable.ObservableReduceSeedSingle reduced = new io.reactivex.rxjava3.internal.operators.observable.ObservableReduceSeedSingle<>(fetched, seed, reducer);
                TimeUnit unit = TimeUnit.SECONDS;
                io.reactivex.rxjava3.core.Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The folded result is passed on with 1 second and the computation scheduler, and
                // the main-thread scheduler is given to the next step. The subscription is bound
                // to presenter.scopeFor(lifecycleOwner), and its outcome goes to
                // NetworkErrorConsumer.
                io.reactivex.rxjava3.internal.operators.single.n_2 delayed = new io.reactivex.rxjava3.internal.operators.single.c_2<>(reduced, 1L, unit, scheduler).h(AndroidSchedulers.mainThread());

                ((SingleSubscribeProxy) AutoDispose.a(presenter.scopeFor(lifecycleOwner)).b(delayed)).subscribe(new NetworkErrorConsumer(presenter, 0));
                return kotlin.Unit.INSTANCE;

            default:
                // Any non-zero type treats the argument as a BatchCompleteConfig. The settings
                // event is logged as soon as the save is subscribed, not after the save finishes.
                final BatchCompleteConfig batchCompleteConfig = (BatchCompleteConfig) obj;
                // The save's result is not used here, and an error from it is ignored.
                io.reactivex.rxjava3.internal.operators.single.SingleMap saved = orderPrepPresenter.tracker.saveConfig(batchCompleteConfig);
                ((SingleSubscribeProxy) AutoDispose.a(presenter.scopeFor(lifecycleOwner)).b(saved)).subscribe(result -> { }, throwable -> { });

                Map<String, String> emptyMap = Collections.emptyMap();

                presenter.analytics.trackEvent("order_batchprep_setting_configured", emptyMap);
                return kotlin.Unit.INSTANCE;
        }
    }
}
