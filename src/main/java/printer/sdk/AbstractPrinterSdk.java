/*
 * Keeps a vendor SDK's set of printer workers in step with discovery and exposes their connection
 * and status as streams. The constructor wraps the controller's state stream: subscribing attaches
 * it with an accept-all filter, and termination or disposal stops it. start() subscribes that
 * stream into discoveryEvents and folds each diff through applyDiff into activePrinters. It then
 * fans each worker's event and source streams out into the printers and printerDrivers maps.
 * print() picks a matching worker from the current set, and the started flag lets start() wire
 * things at most once.
 */
package printer.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import app.printer.PrinterMatchPredicate;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterController;
import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.android.print.analytics.FailureReason;


import format.PrintFormat;

import okio.Source;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import print.event.AbstractPrintEvent;
import print.event.EventSource;
import print.event.OperationResult;
import print.event.PrintEvent;

import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.BehaviorRelay;

import scope.DisposableScope;

import vendor.ModelVendorFilter;

import timber.log.Timber;

public abstract class AbstractPrinterSdk implements PrinterApi {
    /**
     * Current worker set; it starts empty and is replaced whole by each applyDiff result, so
     * readers only ever see immutable snapshots.
     */
    public final BehaviorRelay<Set<PrinterWorker<?>>> activePrinters;
    /**
     * Carries controller diffs once start() subscribes printersStream into it; as a PublishRelay
     * it replays nothing to late subscribers.
     */
    public final PublishRelay<PrinterController.Handlers> discoveryEvents;
    /**
     * Latest connection state per active printer, built by perWorker. After a set change it keeps
     * the previous map until every new worker has emitted, because combineLatest waits for all
     * sources.
     */
    public final BehaviorRelay<Map<PrinterInfo, ConnectionState>> printers;
    /**
     * Latest status per active printer, built the same way from each worker's observeSource.
     */
    public final BehaviorRelay<Map<PrinterInfo, PrinterStatus>> printerDrivers;
    public final ConcurrentHashMap<PrinterInfo, ConnectionState> printerCache;
    public final ConcurrentHashMap<PrinterInfo, PrinterStatus> driverCache;
    /**
     * Flipped to true by the first start() that passes isEnabled(); isConnected also requires it.
     */
    public final AtomicBoolean started;
    /**
     * Owns every subscription start() creates; it is reset at the beginning of start().
     */
    public final DisposableScope disposables;
    public final Context context;
    public final EventSource printerRepository;
    public final Observable<PrinterController.Handlers> printersStream;
    public final ModelVendorFilter settings;

    public AbstractPrinterSdk(Context appContext, EventSource printerRepository,
            PrinterController stateResolver, ModelVendorFilter settings) {
        activePrinters = BehaviorRelay.createDefault(ImmutableSet.of());
        discoveryEvents = PublishRelay.create();
        ImmutableMap emptyMap = ImmutableMap.of();
        printers = BehaviorRelay.createDefault(emptyMap);
        printerDrivers = BehaviorRelay.createDefault(emptyMap);
        printerCache = new ConcurrentHashMap<>();
        driverCache = new ConcurrentHashMap<>();
        started = new AtomicBoolean(false);
        disposables = new DisposableScope();
        // The application context is kept rather than the one passed in, so this long-lived object
        // does not hold on to an Activity.
        this.context = appContext.getApplicationContext();
        this.printerRepository = printerRepository;
        // Equal consecutive diffs are dropped before they reach discovery.
        Observable<PrinterController.Handlers> states = stateResolver.observeState().distinctUntilChanged();
        // Each subscription first attaches the controller with an accept-all filter, before any
        // state flows.
        io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> onSubscribe = d -> stateResolver.attach(new app.printer.AcceptAllFilter());
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Stops the controller when the state stream completes or errors.
        Observable<PrinterController.Handlers> withLifecycle = new ObservableDoOnLifecycle<>(states, onSubscribe, emptyAction).doOnTerminate(stateResolver::stop);
        io.reactivex.rxjava3.functions.Action onDispose = stateResolver::stop;
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        // Also stops it on dispose, so the controller is stopped however the subscription ends;
        // subscription runs on the io scheduler.
        printersStream = new ObservableDoOnLifecycle<>(withLifecycle, emptyConsumer, onDispose).subscribeOn(Schedulers.io());
        this.settings = settings;
    }

    @Override
    public final Observable<Map<PrinterInfo, ConnectionState>> observeConnectivity() {
        BehaviorRelay<Map<PrinterInfo, ConnectionState>> printers = this.printers;
        // Hiding the relay keeps callers from pushing into it. New subscribers still get the
        // latest map at once.
        return new ObservableHide<>(printers).distinctUntilChanged();
    }

    @Override
    public final Observable<ConnectionState> connect(PrinterInfo printerInfo) {
        // Each new map triggers a fresh lookup. A map without this printer emits nothing rather
        // than an error, so the stream stays silent until the printer appears.
        return observeConnectivity().switchMap(states -> states.containsKey(printerInfo) ? Observable.just(states.get(printerInfo)) : Observable.empty());
    }

    @Override
    public final Observable<AbstractPrintEvent> print(Source presenter, PrintFormat format, PrinterInfo printer) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("AbstractPrinterSDK");
        Object[] args = new Object[2];
        args[0] = printer.name();
        BehaviorRelay activePrinters = this.activePrinters;
        args[1] = ((Set) activePrinters.getValue()).size();
        forest.i("Submitted to print on %s (active printers: %d)", args);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // take(1) reads only the worker set current at subscription and flattens it into single
        // workers, so later set changes don't affect this job.
        Observable candidates = activePrinters.take(1L).flatMapIterable(set -> (Set) set);
        PrinterMatchPredicate matchesPrinter = new PrinterMatchPredicate(printer, 3);
        // Only the first matching worker is used, even if several match.
        Observable matched = candidates.filter(matchesPrinter::test).take(1L);
        // Once we have the printer instance, perform the print.
        Observable<AbstractPrintEvent> printed = matched.concatMapSingle(worker -> printOn((PrinterWorker<?>) worker, presenter, format));

        // If no printer found, then print fails.
        PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
        builder.setResult(OperationResult.FAILURE);
        builder.vendorErrorCode = PrinterError.GENERIC_SDK_PRINTER_NOT_FOUND;
        builder.failureReason = FailureReason.PRINTER_NOT_FOUND;
        builder.setPrinterInfo(printer);
        // A fresh random job id, since no worker ever assigned one.
        builder.setPrintJobId(UUID.randomUUID().toString());
        Observable<AbstractPrintEvent> notFound = Observable.just(builder.build());
        // The not-found event goes out only when no worker matched. A matched worker's own failure
        // still comes through printOn.
        return printed.switchIfEmpty(notFound);
    }

    @Override
    public final Observable<AbstractPrintEvent> printTestPage(PrinterInfo info) {
        AssetManager assets = context.getAssets();
        TestPageCallable testPageCallable = new TestPageCallable(this, assets, info);
        // defer calls TestPageCallable once per subscription, so each subscriber gets its own
        // test-page job.
        return Observable.defer(testPageCallable);
    }

    @Override
    public final Observable<Set<PrinterInfo>> observePrinters() {
        BehaviorRelay<Set<PrinterWorker<?>>> activePrinters = this.activePrinters;
        // Each worker set becomes an immutable set of printerInfo. Workers with equal printerInfo
        // collapse into one entry, and a set equal to the last one is skipped.
        return new ObservableMap<>(activePrinters, (Set<PrinterWorker<?>> workers) -> (Set<PrinterInfo>) ImmutableSet.copyOf(workers.stream().map(worker -> worker.printerInfo).iterator())).distinctUntilChanged();
    }

    @Override
    public final Observable<Map<PrinterInfo, PrinterStatus>> observeVendors() {
        BehaviorRelay<Map<PrinterInfo, PrinterStatus>> printerDrivers = this.printerDrivers;
        return new ObservableHide<>(printerDrivers).distinctUntilChanged();
    }

    @Override
    public final PrinterModel findPrinter(String vendorName, String modelName) {
        // Returns null when this SDK's vendor differs (compared case-insensitively) or no listed
        // model matches; among duplicate models the first one wins.
        return this.vendor().equalsIgnoreCase(vendorName) ? (PrinterModel) this.getPrinters().stream()
                .filter(model -> model.printerModel().equalsIgnoreCase(modelName)).findFirst().orElse(null)
                : null;
    }

    @Override
    public List<PrinterModel> getPrinters() {
        // Returns the settings' list itself, not a copy.
        return settings.models;
    }

    @Override
    public final boolean isConnected(PrinterInfo printerInfo) {
        BehaviorRelay activePrinters = this.activePrinters;
        // True only when the vendor matches exactly (case-sensitive, unlike findPrinter), start()
        // has run, and some current worker matches the printer.
        return Objects.equals(printerInfo.vendor(), vendor())
                && started.get()
                && activePrinters.getValue() != null
                && ((Set) activePrinters.getValue()).stream()
                        .anyMatch(new PrinterMatchPredicate(printerInfo, 3));
    }

    @Override
    public final Observable<PrinterStatus> observeModel(PrinterInfo printerInfo) {
        // Same lookup as connect, but over driver statuses: silent until the printer has a status
        // entry.
        return this.observeVendors().switchMap(statuses -> statuses.containsKey(printerInfo) ? Observable.just(statuses.get(printerInfo)) : Observable.empty());
    }

    @Override
    public ModelVendorFilter getVendorFilter() {
        return this.settings;
    }

    @Override
    public final void start() {
        // The disabled path returns before touching started, so a later call can still start the
        // SDK.
        if (!isEnabled()) {
            String tag = getLogTag();
            Timber.Forest forest = Timber.Forest;
            forest.tag(tag);
            forest.w("SDK is disabled.");
            return;
        }
        // compareAndSet lets only one of several concurrent or repeated calls through.
        if (!this.started.compareAndSet(false, true)) {
            String tag = getLogTag();
            Timber.Forest forest = Timber.Forest;
            forest.tag(tag);
            forest.w("Printer SDK was already started.");
            return;
        }
        String tag = getLogTag();
        Timber.Forest forest = Timber.Forest;
        forest.tag(tag);
        forest.d("Starting Printer SDK.");
        DisposableScope disposables = this.disposables;
        disposables.reset();
        PublishRelay<PrinterController.Handlers> discoveryEvents = this.discoveryEvents;
        Observable<PrinterController.Handlers> discoveryUpdates = discoveryEvents;
        // scan emits its empty seed first and then one folded set per diff. Example: diffs adding
        // A and then B give {}, {A}, {A,B}.
        Observable<Set<PrinterWorker<?>>> activeUpdates = discoveryUpdates.scan(ImmutableSet.of(), this::applyDiff);
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) activeUpdates.to(AutoDispose.autoDisposable(disposables));
        BehaviorRelay activePrinters = this.activePrinters;
        proxy.subscribe(activePrinters);
        // On each new worker set, switchMap drops the previous per-worker streams and combines the
        // new ones.
        Observable<Map<PrinterInfo, ConnectionState>> connectivityMaps = activePrinters.switchMap(workers -> perWorker((Set<PrinterWorker<?>>) workers, PrinterWorker::observeEvents));
        ((ObservableSubscribeProxy) connectivityMaps.to(AutoDispose.autoDisposable(disposables))).subscribe(printers);
        // The same fan-out over each worker's observeSource, feeding printerDrivers.
        Observable<Map<PrinterInfo, PrinterStatus>> statusMaps = activePrinters.switchMap(workers -> perWorker((Set<PrinterWorker<?>>) workers, worker -> (Observable<PrinterStatus>) worker.observeSource()));
        ((ObservableSubscribeProxy) statusMaps.to(AutoDispose.autoDisposable(disposables))).subscribe(printerDrivers);
        // Subscribed last, so the fold and both maps are already listening when the first
        // controller diff arrives.
        Observable<PrinterController.Handlers> printersStream = this.printersStream;
        ((ObservableSubscribeProxy) printersStream.to(AutoDispose.autoDisposable(disposables))).subscribe(discoveryEvents);
        // Subclass hook, called only after every subscription above exists.
        onStartup();
    }

    /**
     * applyDiff calls this for each added printer and starts the returned worker itself.
     */
    public abstract PrinterWorker<?> createDriver(PrinterInfo printerInfo);

    public abstract String getLogTag();

    public abstract void onStartup();

    /**
     * Folds one discovery diff into the active workers: the removed printers' workers are stopped
     * and dropped, the added printers get a started worker each.
     */
    private Set<PrinterWorker<?>> applyDiff(Set<PrinterWorker<?>> workers, PrinterController.Handlers diff) {
        // Removed workers are stopped before the new set is built. A printer the same diff removes
        // and adds back gets a brand-new worker.
        Set<PrinterWorker<?>> removed = new java.util.HashSet<>();
        for (PrinterWorker<?> worker : workers) {
            if (diff.removed().contains(worker.printerInfo)) {
                worker.stop();
                removed.add(worker);
            }
        }
        Timber.tag(getLogTag()).d("Deactivated %d printers", removed.size());
        // Example: workers {A,B}, and a diff that removes B and adds C. B is stopped, active
        // becomes {A}, then C's new worker is started and added, giving {A,C}.
        java.util.HashSet<PrinterWorker<?>> active = new java.util.HashSet<>(workers);
        active.removeAll(removed);
        for (PrinterInfo info : diff.added()) {
            PrinterWorker<?> worker = createDriver(info);
            worker.start();
            active.add(worker);
        }
        Timber.tag(getLogTag()).d("Total printers installed: %d", active.size());
        return ImmutableSet.copyOf(active);
    }

    /** Each worker's latest value of the given stream, keyed by its printer (empty with no worker). */
    private static <V> Observable<Map<PrinterInfo, V>> perWorker(Set<PrinterWorker<?>> workers,
            java.util.function.Function<PrinterWorker<?>, Observable<V>> stream) {
        // combineLatest over an empty list completes without emitting, so this case emits one
        // empty map instead.
        if (workers.isEmpty()) {
            return Observable.just(ImmutableMap.of());
        }
        List<Observable<Map.Entry<PrinterInfo, V>>> entries = new java.util.ArrayList<>();
        for (PrinterWorker<?> worker : workers) {
            // Each value is paired with its worker's printer so the combiner can rebuild the map.
            entries.add(stream.apply(worker).map(value -> com.google.common.collect.Maps.immutableEntry(worker.printerInfo, value)));
        }
        return Observable.combineLatest(entries, values -> {
            ImmutableMap.Builder<PrinterInfo, V> map = ImmutableMap.builder();
            for (Object value : values) {
                map.put((Map.Entry<PrinterInfo, V>) value);
            }
            // If two workers share a printerInfo, the later entry's value wins instead of failing
            // on the duplicate key.
            return map.buildKeepingLast();
        });
    }

    /**
     * Prints on the matched worker: a format the printer's model doesn't list (an unknown model
     * prints images only) fails at once; else the job is handed to the worker, and its first
     * print event (by job id) is the result.
     */
    private Single<AbstractPrintEvent> printOn(PrinterWorker<?> worker, Source source, PrintFormat format) {
        PrinterInfo printerInfo = worker.printerInfo;
        PrinterModel model = findPrinter(printerInfo.vendor(), printerInfo.printerModel());
        boolean supported;
        if (model == null) {
            Timber.tag(getLogTag()).w("Unknown %s model (%s). Support image print by default.", printerInfo.vendor(), printerInfo.printerModel());
            // Unknown model: only IMAGE is accepted, so any other format on an unlisted model
            // fails below.
            supported = format == PrintFormat.IMAGE;
        } else {
            supported = model.supportedFormats().stream().anyMatch(format::equals);
        }
        if (!supported) {
            PrintEvent.PrintEventBuilder builder = new PrintEvent.PrintEventBuilder();
            builder.setResult(OperationResult.FAILURE);
            builder.vendorErrorCode = PrinterError.GENERIC_PRINT_FORMAT_NOT_SUPPORTED;
            builder.failureReason = FailureReason.INVALID_PARAMETERS;
            builder.setPrinterInfo(printerInfo);
            builder.setPrintJobId(UUID.randomUUID().toString());
            // An unsupported format ends the job without contacting the worker.
            return Single.just((AbstractPrintEvent) builder.build()).subscribeOn(Schedulers.io());
        }
        // Updates are buffered from before the job is submitted, so none are lost before its id is known.
        io.reactivex.rxjava3.subjects.Subject<AbstractPrintEvent> updates =
                io.reactivex.rxjava3.subjects.ReplaySubject.<AbstractPrintEvent>createWithSize(10).toSerialized();
        // Subscribed as soon as printOn runs, not when the Single is subscribed, and disposed in
        // doFinally.
        io.reactivex.rxjava3.disposables.Disposable feed =
                printerRepository.printEventStream().subscribe(updates::onNext, updates::onError, updates::onComplete);
        // renderLabel hands the job to the worker and returns its id. It runs when concatMapSingle
        // calls printOn, not on subscription.
        String jobId = worker.renderLabel(source, format);
        // Takes the first event whose job id matches. If the repository stream completes first,
        // the Single fails with NoSuchElementException.
        return updates.filter(event -> jobId.equals(event.getPrintJobId())).firstOrError().doFinally(feed::dispose).subscribeOn(Schedulers.io());
    }
}
