package printer.sdk;


import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.ActionConsumer;
import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;

import app.dispatch.DispatchFunction;
import app.dispatch.DispatchPredicate;

import print.event.AbstractPrintEvent;

import app.printer.CombineOperator;
import app.printer.PrinterFilter;
import app.printer.PrinterMatchPredicate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.d1_2;
import io.reactivex.rxjava3.internal.operators.observable.e0_2;
import io.reactivex.rxjava3.internal.operators.observable.g1;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.p1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import printing.MappingFunction;

import printer.rongta.PrinterPredicate;

import printer.setup.PrinterMatcher;

import printing.PrintOutput;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.printing.RxDispatcher;

import scope.DisposableScope;

import source.PrintSource;

import timber.log.Timber;

import vendor.ModelVendorFilter;
import vendor.VendorFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

/**
 * Aggregates several PrinterApi entries behind one PrinterSdk. Three relays hold the shared
 * connectivity, printer and status state, and start() keeps them fed from the entries. Per-printer
 * calls go to the entry that PrinterPredicate selects for the given PrinterInfo.
 */
public final class PrinterSdkImpl implements PrinterSdk {

  public final ImmutableList<PrinterApi> printerEntries;
  /**
   * Flipped once by start(). It blocks a second start, and isConnected reports false until it is
   * set.
   */
  public final AtomicBoolean started;

  /**
   * Scope for the three relay subscriptions made in start(). It is reset before they are created.
   */
  public final DisposableScope disposables;
  public final BehaviorRelay<Map<PrinterInfo, ConnectionState>> connectivityMap;
  public final BehaviorRelay<Set<PrinterInfo>> printers;
  public final BehaviorRelay<Map<PrinterInfo, PrinterStatus>> models;

  public PrinterSdkImpl(final ImmutableList printerApis) {
    ImmutableMap emptyMap = ImmutableMap.of();
    // Each relay begins with an empty map or set, so the observe* methods have a value before
    // start() feeds them.
    connectivityMap = BehaviorRelay.createDefault(emptyMap);
    int characteristics = ImmutableList.DEFAULT_CHARACTERISTICS;
    printers = BehaviorRelay.createDefault(ImmutableSet.of());
    models = BehaviorRelay.createDefault(emptyMap);
    started = new AtomicBoolean(false);
    disposables = new DisposableScope();

    printerEntries = ImmutableList.copyOf(printerApis);
  }

  @Override
  public Observable<Map<PrinterInfo, ConnectionState>> observeConnectivity() {
    final BehaviorRelay<Map<PrinterInfo, ConnectionState>> relay = connectivityMap;
    return new ObservableHide<>(relay);
  }

  @Override
  public Observable<ConnectionState> connect(final PrinterInfo printerInfo) {
    ObservableFilter printerSource = printerObservable();
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 7);
    return new ObservableFilter<>(printerSource, predicate)
        .F(1L)
        .r(new PrinterLookupFunction(printerInfo, 6));
  }

  @Override
  public Observable<AbstractPrintEvent> print(
      final PrintOutput content, final PrintSource jobType, final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Printing %s source to %s", jobType, printerInfo);

    d1_2 scheduled =
        printerObservable()
            .D(io.reactivex.rxjava3.schedulers.Schedulers.io());
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 2);
    return new ObservableFilter<>(scheduled, predicate)
        .F(1L)
        .E(new PrintFunction(content, jobType, printerInfo));
  }

  @Override
  public Observable<AbstractPrintEvent> printTestPage(final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Printing test page to %s", printerInfo);

    d1_2 scheduled =
        printerObservable()
            .D(io.reactivex.rxjava3.schedulers.Schedulers.io());
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 4);
    return new ObservableFilter<>(scheduled, predicate)
        .F(1L)
        .E(new PrinterLookupFunction(printerInfo, 3));
  }

  @Override
  public Observable<Set<PrinterInfo>> observePrinters() {
    final BehaviorRelay<Set<PrinterInfo>> relay = printers;
    return new ObservableHide<>(relay);
  }

  @Override
  public Observable<Set<PrinterInfo>> scanPrinters(final PrinterFilter filter) {
    if (started.get()) {
      Timber.Forest log = Timber.Forest;
      log.tag("AndroidPrinterSDK");
      log.d("Starting new printer scan.");
    }

    ObservableFilter printerSource = printerObservable();
    DispatchFunction dispatchFunction = new DispatchFunction(7, filter);
    // ListFlattener turns the collected per-entry result list into the returned stream.
    p1_2 printerLists = new ObservableMap<>(printerSource, dispatchFunction).K();
    ListFlattener flattener = new ListFlattener();
    return new io.reactivex.rxjava3.internal.operators.mixed.l_2<>(printerLists, flattener);
  }

  @Override
  public io.reactivex.rxjava3.core.Completable removePrinter(final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Removing %s", printerInfo);

    d1_2 scheduled =
        printerObservable()
            .D(io.reactivex.rxjava3.schedulers.Schedulers.io());
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 3);
    g1 firstMatch = new ObservableFilter<>(scheduled, predicate).F(1L);
    PrinterLookupFunction lookupFunction = new PrinterLookupFunction(printerInfo, 2);
    return new y_2<>(firstMatch, lookupFunction);
  }

  @Override
  public Observable<Map<PrinterInfo, PrinterStatus>> observeVendors() {
    final BehaviorRelay<Map<PrinterInfo, PrinterStatus>> relay = this.models;
    return new ObservableHide<>(relay);
  }

  @Override
  public io.reactivex.rxjava3.core.Completable addPrinter(final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Adding %s", printerInfo);

    d1_2 scheduled =
        printerObservable()
            .D(io.reactivex.rxjava3.schedulers.Schedulers.io());
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 6);
    g1 firstMatch = new ObservableFilter<>(scheduled, predicate).F(1L);
    PrinterLookupFunction lookupFunction = new PrinterLookupFunction(printerInfo, 5);
    return new y_2<>(firstMatch, lookupFunction);
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public PrinterModel findPrinter(final String brandId, final String modelId) {
    return (PrinterModel) printerEntries.stream()
        .filter(new PrinterMatcher(brandId, 2))
        .map(new PermissionFunction(0, brandId, modelId))
        .filter(new DispatchPredicate(6))
        .findFirst()
        .orElse(null);
  }

  @Override
  public List<PrinterModel> getPrinters() {
    return (List) androidx.fragment.app.y_2.f(15, printerEntries.stream())
        .reduce(
            new ArrayList(),
            new CombineOperator(2));
  }

  @Override
  public boolean isConnected(final PrinterInfo printerInfo) {
    if (!started.get()) {
      return false;
    }

    return printerEntries.stream()
        .filter(new PrinterMatchPredicate(printerInfo, 4))
        .anyMatch(new PrinterMatchPredicate(printerInfo, 5));
  }

  @Override
  public Observable<PrinterStatus> observeModel(final PrinterInfo printerInfo) {
    ObservableFilter printerSource = printerObservable();
    PrinterPredicate predicate = new PrinterPredicate(printerInfo, 5);
    return new ObservableFilter<>(printerSource, predicate)
        .F(1L)
        .r(new PrinterLookupFunction(printerInfo, 4));
  }

  @Override
  public VendorFilter getVendorFilter() {
    final List<PrinterModel> printers = getPrinters();
    return new ModelVendorFilter(0, "Any", printers);
  }

  /**
   * Builds a new pipeline over printerEntries on each call. Every caller gets its own
   * subscription.
   */
  public final ObservableFilter printerObservable() {
    e0_2 entries = Observable.fromIterable(printerEntries);
    RxDispatcher dispatcher = new RxDispatcher(11);
    return new ObservableFilter<>(entries, dispatcher);
  }

  @Override
  public void start() {
    if (!started.compareAndSet(false, true)) {
      Timber.Forest log = Timber.Forest;
      log.tag("AndroidPrinterSDK");
      log.d("Already started.");
      return;
    }

    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Starting up the Android printer SDK.");

    final DisposableScope disposables = this.disposables;
    // Earlier subscriptions are cleared before the three new ones are scoped to this same
    // DisposableScope.
    disposables.reset();

    printerEntries.stream()
        .filter(new DispatchPredicate(7))
        .forEach(new ActionConsumer(3));

    // Each of the three pipelines below feeds one relay. All of them are scoped to disposables, so
    // one reset ends all three.
    ObservableFilter connectivitySource = printerObservable();
    p1_2 connectivityLists = new ObservableMap<>(connectivitySource, new MappingFunction(11)).K();
    io.reactivex.rxjava3.internal.operators.mixed.l_2 connectivityCombined =
        new io.reactivex.rxjava3.internal.operators.mixed.l_2<>(
            connectivityLists, new MappingFunction(12));
    ObservableMap connectivityUpdates = new ObservableMap<>(connectivityCombined, new MappingFunction(13));
    ((ObservableSubscribeProxy) AutoDispose.a(disposables).c(connectivityUpdates))
        .subscribe(connectivityMap);

    ObservableFilter statusSource = printerObservable();
    p1_2 statusLists = new ObservableMap<>(statusSource, new MappingFunction(14)).K();
    io.reactivex.rxjava3.internal.operators.mixed.l_2 statusCombined =
        new io.reactivex.rxjava3.internal.operators.mixed.l_2<>(
            statusLists, new MappingFunction(15));
    ObservableMap statusUpdates = new ObservableMap<>(statusCombined, new MappingFunction(16));
    ((ObservableSubscribeProxy) AutoDispose.a(disposables).c(statusUpdates)).subscribe(models);

    ObservableFilter printerSource = printerObservable();
    p1_2 printerLists = new ObservableMap<>(printerSource, new MappingFunction(17)).K();
    io.reactivex.rxjava3.internal.operators.mixed.l_2 printerCombined =
        new io.reactivex.rxjava3.internal.operators.mixed.l_2<>(
            printerLists, new MappingFunction(18));
    ObservableMap printerUpdates = new ObservableMap<>(printerCombined, new MappingFunction(10));
    ((ObservableSubscribeProxy) AutoDispose.a(disposables).c(printerUpdates)).subscribe(printers);
  }
}
