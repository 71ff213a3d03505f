package printer.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import callbacks.CapturingAccumulator;
import callbacks.IndexedConsumer;

import com.google.common.collect.ImmutableSet;
import collect.HashingLimits;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.Discovery;
import com.zaldavan.android.print.PrinterError;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.android.print.PrinterWorker;
import com.zaldavan.android.print.analytics.FailureReason;

import printer.setup.PrinterMatcher;
import discovery.PrinterStateResolver;

import format.PrintFormat;

import home.PrinterHomePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.t_2;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.d1_2;
import io.reactivex.rxjava3.internal.operators.observable.e1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.internal.operators.observable.n0;
import io.reactivex.rxjava3.internal.operators.observable.n_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.p_2;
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

import lambdas.CapturingConsumer;

import mappers.IndexedMapper;

import printer.rongta.PrinterPredicate;

import models.ModelPredicate;

import printing.PrintOutcome;
import printing.PrintResult;
import printing.PrintStatus;
import printing.PrinterRepository;

import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.BehaviorRelay;

import scope.DisposableScope;

import settings.ConfigurableSdkSettings;
import settings.SdkSettings;

import streams.StreamPolicies;

import timber.log.Timber;

/**
 * Base for one vendor's SDK. Connection and status maps live in relays fed by start(). Subclasses
 * supply the driver, log tag and startup hook.
 */
public abstract class AbstractPrinterSdk implements PrinterApi {
    public final BehaviorRelay<Set<PrinterWorker<?>>> activePrinters;
    public final PublishRelay<Discovery.Event> discoveryEvents;
    public final BehaviorRelay<Map<PrinterInfo, ConnectionState>> printers;
    public final BehaviorRelay<Map<PrinterInfo, PrinterStatus>> printerDrivers;
    public final ConcurrentHashMap<PrinterInfo, ConnectionState> printerCache;
    public final ConcurrentHashMap<PrinterInfo, PrinterStatus> driverCache;
    public final AtomicBoolean started;
    public final DisposableScope disposables;
    public final Context context;
    public final PrinterRepository printerRepository;
    public final d1_2 printersStream;
    public final SdkSettings settings;

    public AbstractPrinterSdk(Context appContext, PrinterRepository printerRepository,
            PrinterStateResolver stateResolver, ConfigurableSdkSettings settings) {
        int cutoff = HashingLimits.CUTOFF;
        activePrinters = BehaviorRelay.createDefault(ImmutableSet.of());
        discoveryEvents = PublishRelay.create();
        ImmutableMap emptyMap = ImmutableMap.of();
        printers = BehaviorRelay.createDefault(emptyMap);
        printerDrivers = BehaviorRelay.createDefault(emptyMap);
        printerCache = new ConcurrentHashMap<>();
        driverCache = new ConcurrentHashMap<>();
        started = new AtomicBoolean(false);
        disposables = new DisposableScope();
        // Only the application context is kept, so an activity passed in is not retained.
        this.context = appContext.getApplicationContext();
        this.printerRepository = printerRepository;
        n_2 states = stateResolver.observeStates().k();
        CapturingConsumer onSubscribe = new CapturingConsumer(8, stateResolver);
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // The resolver's state stream runs resolver callbacks on subscribe and on dispose. start()
        // subscribes it into discoveryEvents.
        p_2 withLifecycle = new ObservableDoOnLifecycle<>(states, onSubscribe, emptyAction).m(new ResolverAction(stateResolver, 0));
        ResolverAction onDispose = new ResolverAction(stateResolver, 1);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        printersStream = new ObservableDoOnLifecycle<>(withLifecycle, emptyConsumer, onDispose).h(StreamPolicies.DEFAULT).D(Schedulers.io());
        this.settings = settings;
    }

    @Override
    public final Observable<Map<PrinterInfo, ConnectionState>> observeConnectivity() {
        BehaviorRelay<Map<PrinterInfo, ConnectionState>> printers = this.printers;
        return new ObservableHide<>(printers).k();
    }

    @Override
    public final Observable<ConnectionState> connect(PrinterInfo printerInfo) {
        // This does not open a connection. It only looks up this printer's state in the
        // connectivity map (lookup case 1).
        return observeConnectivity().E(new PrinterLookupFunction(printerInfo, 1));
    }

    @Override
    public final Observable<PrintOutcome> print(PrinterHomePresenter presenter, PrintFormat format, PrinterInfo printer) {
        Timber.Forest forest = Timber.Forest;
        forest.tag("AbstractPrinterSDK");
        Object[] args = new Object[2];
        args[0] = printer.name();
        BehaviorRelay activePrinters = this.activePrinters;
        // The log shows the size of the active set at submission time.
        args[1] = ((Set) activePrinters.getValue()).size();
        forest.i("Submitted to print on %s (active printers: %d)", args);
        IndexedConsumer beforeLookup = new IndexedConsumer(3);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        io.reactivex.rxjava3.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // One snapshot of the active workers is taken, and the first worker matching printer is
        // printed on.
        Observable candidates = activePrinters.l(beforeLookup, emptyConsumer, emptyAction).F(1L).r(new IndexedMapper(9));
        PrinterPredicate matchesPrinter = new PrinterPredicate(printer, 1);
        p_2 matched = new ObservableFilter<>(candidates, matchesPrinter).F(1L).l(new IndexedConsumer(4), emptyConsumer, emptyAction);
        // Once we have the printer instance, perform the print.
        PrintFunction printFunction = new PrintFunction(0, this, presenter, format);
        io.reactivex.rxjava3.internal.operators.mixed.k_2 printed =
                new io.reactivex.rxjava3.internal.operators.mixed.k_2<>(matched, printFunction);

        // If no printer found, then print fails.
        PrintResult.Builder builder = new PrintResult.Builder();
        builder.setStatus(PrintStatus.FAILURE);
        builder.errorCode = PrinterError.GENERIC_SDK_PRINTER_NOT_FOUND;
        builder.failureReason = FailureReason.PRINTER_NOT_FOUND;
        builder.setPrinterInfo(printer);
        // The job id is random because no job exists when no printer matched.
        builder.setPrintJobId(UUID.randomUUID().toString());
        n0 notFound = Observable.just(builder.build());
        return new e1_2<>(printed, notFound);
    }

    @Override
    public final Observable<PrintOutcome> printTestPage(PrinterInfo info) {
        AssetManager assets = context.getAssets();
        TestPageCallable testPageCallable = new TestPageCallable(this, assets, info);
        return new io.reactivex.rxjava3.internal.operators.observable.l_2(0, testPageCallable);
    }

    @Override
    public final Observable<Set<PrinterInfo>> observePrinters() {
        IndexedMapper toPrinterInfos = new IndexedMapper(8);
        BehaviorRelay activePrinters = this.activePrinters;
        return new ObservableMap<>(activePrinters, toPrinterInfos).k();
    }

    @Override
    public final Observable<Map<PrinterInfo, PrinterStatus>> observeVendors() {
        BehaviorRelay<Map<PrinterInfo, PrinterStatus>> printerDrivers = this.printerDrivers;
        return new ObservableHide<>(printerDrivers).k();
    }

    @Override
    public final PrinterModel findPrinter(String vendorName, String modelName) {
        // The vendor comparison ignores case. A different vendor or an unknown model yields null,
        // which print treats as an unknown model.
        return this.vendor().equalsIgnoreCase(vendorName) ? (PrinterModel) this.getPrinters().stream()
                .filter(new ModelPredicate(modelName, 1)).findFirst().orElse(null)
                : null;
    }

    @Override
    public List<PrinterModel> getPrinters() {
        return settings.supportedModels();
    }

    @Override
    public final boolean isConnected(PrinterInfo printerInfo) {
        BehaviorRelay activePrinters = this.activePrinters;
        // True only if the vendor matches exactly (case-sensitive), start() has run, and a worker
        // in the active set matches printerInfo.
        return Objects.equals(printerInfo.vendor(), vendor())
                && started.get()
                && activePrinters.getValue() != null
                && ((Set) activePrinters.getValue()).stream()
                        .anyMatch(new PrinterMatcher(printerInfo, 3));
    }

    @Override
    public final Observable<PrinterStatus> observeModel(PrinterInfo printerInfo) {
        // Looks up this printer's PrinterStatus in the status map (lookup case 0). It emits
        // nothing for an absent printer.
        return this.observeVendors().E(new PrinterLookupFunction(printerInfo, 0));
    }

    @Override
    public SdkSettings getVendorFilter() {
        return this.settings;
    }

    @Override
    public final void start() {
        // The enabled check comes before the started flag, so a disabled SDK is never marked
        // started.
        if (!isEnabled()) {
            String tag = getLogTag();
            Timber.Forest forest = Timber.Forest;
            forest.tag(tag);
            forest.w("SDK is disabled.");
            return;
        }
        // compareAndSet lets only one concurrent caller proceed. started is never reset here, so
        // every later call returns early.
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
        // Earlier subscriptions in the scope are dropped before new ones are added.
        disposables.clear();
        SdkStreamFunction toDiscoveryUpdate = new SdkStreamFunction(this, 0);
        PublishRelay<Discovery.Event> discoveryEvents = this.discoveryEvents;
        Observable discoveryUpdates = new ObservableMap<>(discoveryEvents, toDiscoveryUpdate);
        int cutoff = HashingLimits.CUTOFF;
        // The active set starts at FrozenSet.EMPTY and is rebuilt by folding each discovery update
        // into it.
        p_2 activeUpdates = discoveryUpdates.A(ImmutableSet.of(), new CapturingAccumulator(1, this))
                .l(new IndexedConsumer(2), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) AutoDispose.a(disposables).c(activeUpdates);
        BehaviorRelay activePrinters = this.activePrinters;
        proxy.subscribe(activePrinters);
        // Connectivity and status are derived from activePrinters after it is fed, and go into
        // printers and printerDrivers.
        Observable connectivityUpdates = activePrinters.E(new SdkStreamFunction(this, 1));
        IndexedMapper toConnectivityMap = new IndexedMapper(6);
        ObservableMap connectivityMaps = new ObservableMap<>(connectivityUpdates, toConnectivityMap);
        ((ObservableSubscribeProxy) AutoDispose.a(disposables).c(connectivityMaps)).subscribe(printers);
        Observable statusUpdates = activePrinters.E(new SdkStreamFunction(this, 2));
        IndexedMapper toStatusMap = new IndexedMapper(7);
        ObservableMap statusMaps = new ObservableMap<>(statusUpdates, toStatusMap);
        ((ObservableSubscribeProxy) AutoDispose.a(disposables).c(statusMaps)).subscribe(printerDrivers);
        t_2 converter = AutoDispose.a(disposables);
        d1_2 printersStream = this.printersStream;
        ((ObservableSubscribeProxy) converter.c(printersStream)).subscribe(discoveryEvents);
        // The subclass hook runs only after all streams are wired.
        onStartup();
    }

    /**
     * Builds the worker for a discovered printer.
     */
    public abstract PrinterWorker<?> createDriver(PrinterInfo printerInfo);

    public abstract String getLogTag();

    public abstract void onStartup();
}
