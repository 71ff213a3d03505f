/*
 * Fans one printer API out over an ordered list of vendor entries. Per-printer calls (connect,
 * print, test page, add, remove, model status) go to the first enabled entry whose vendor string
 * equals the printer's, and complete without effect when none matches. start() starts every
 * enabled entry and folds each entry's connectivity, status and printer streams into three
 * BehaviorRelays, which the observe methods expose read-only. The relays hold empty values until
 * start runs, and isConnected reports false before then.
 */
package printer.sdk;


import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterStatus;


import print.event.AbstractPrintEvent;

import app.printer.PrinterFilter;
import app.printer.PrinterMatchPredicate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;




import okio.Source;

import com.jakewharton.rxrelay3.BehaviorRelay;


import scope.DisposableScope;

import format.PrintFormat;

import timber.log.Timber;

import vendor.ModelVendorFilter;
import vendor.VendorFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class PrinterSdkImpl implements PrinterSdk {

  /**
   * Copied at construction; list order decides which entry wins when several share a vendor, and
   * the order in which maps and sets are merged.
   */
  public final ImmutableList<PrinterApi> printerEntries;
  /**
   * Flips to true once in start; no method here sets it back, so later start calls only log.
   */
  public final AtomicBoolean started;

  /**
   * Holds the three relay-feeding subscriptions made in start.
   */
  public final DisposableScope disposables;
  /**
   * Latest merged connectivity per printer; it defaults to an empty map, so subscribers get a
   * value even before start.
   */
  public final BehaviorRelay<Map<PrinterInfo, ConnectionState>> connectivityMap;
  public final BehaviorRelay<Set<PrinterInfo>> printers;
  public final BehaviorRelay<Map<PrinterInfo, PrinterStatus>> models;

  /**
   * ImmutableList.copyOf rejects null elements, so a null entry fails construction.
   */
  public PrinterSdkImpl(final ImmutableList printerApis) {
    ImmutableMap emptyMap = ImmutableMap.of();
    connectivityMap = BehaviorRelay.createDefault(emptyMap);
    int characteristics = java.util.Spliterator.IMMUTABLE | java.util.Spliterator.NONNULL | java.util.Spliterator.ORDERED;
    printers = BehaviorRelay.createDefault(ImmutableSet.of());
    models = BehaviorRelay.createDefault(emptyMap);
    started = new AtomicBoolean(false);
    disposables = new DisposableScope();

    printerEntries = ImmutableList.copyOf(printerApis);
  }

  @Override
  public Observable<Map<PrinterInfo, ConnectionState>> observeConnectivity() {
    final BehaviorRelay<Map<PrinterInfo, ConnectionState>> relay = connectivityMap;
    // ObservableHide conceals the relay, so callers cannot cast it back and push values; the other
    // observe methods do the same.
    return new ObservableHide<>(relay);
  }

  @Override
  public Observable<ConnectionState> connect(final PrinterInfo printerInfo) {
    ObservableFilter printerSource = printerObservable();
    // Vendor strings are compared case-sensitively here, whereas findPrinter ignores case.
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    // take(1) lets only the first matching enabled entry connect; unlike print, no IO scheduler is
    // applied.
    return new ObservableFilter<>(printerSource, predicate)
        .take(1L)
        .flatMap(entry -> ((PrinterApi) entry).connect(printerInfo));
  }

  @Override
  public Observable<AbstractPrintEvent> print(
      final Source content, final PrintFormat jobType, final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Printing %s source to %s", jobType, printerInfo);

    // subscribeOn(io) moves the entry lookup and the subscription to the entry's print stream onto
    // the IO scheduler.
    Observable<PrinterApi> scheduled =
        printerObservable()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    return new ObservableFilter<>(scheduled, predicate)
        .take(1L)
        .flatMap(entry -> entry.print(content, jobType, printerInfo));
  }

  @Override
  public Observable<AbstractPrintEvent> printTestPage(final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Printing test page to %s", printerInfo);

    Observable<PrinterApi> scheduled =
        printerObservable()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    return new ObservableFilter<>(scheduled, predicate)
        .take(1L)
        .flatMap(entry -> entry.printTestPage(printerInfo));
  }

  @Override
  public Observable<Set<PrinterInfo>> observePrinters() {
    final BehaviorRelay<Set<PrinterInfo>> relay = printers;
    return new ObservableHide<>(relay);
  }

  @Override
  public Observable<Set<PrinterInfo>> scanPrinters(final PrinterFilter filter) {
    // The log line only depends on started; the scan itself runs whether or not start was called.
    if (started.get()) {
      Timber.Forest log = Timber.Forest;
      log.tag("AndroidPrinterSDK");
      log.d("Starting new printer scan.");
    }

    ObservableFilter printerSource = printerObservable();
    Function<PrinterApi, Observable<Set<PrinterInfo>>> dispatchFunction =
        entry -> entry.scanPrinters(filter).startWithItem(ImmutableSet.of());
    Single<List<Observable<Set<PrinterInfo>>>> printerLists =
        new ObservableMap<>(printerSource, dispatchFunction).toList();
    ListFlattener flattener = new ListFlattener();
    return new SingleFlatMapObservable(printerLists, flattener);
  }

  @Override
  public io.reactivex.rxjava3.core.Completable removePrinter(final PrinterInfo printerInfo) {
    Timber.Forest log = Timber.Forest;
    log.tag("AndroidPrinterSDK");
    log.d("Removing %s", printerInfo);

    Observable<PrinterApi> scheduled =
        printerObservable()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    // If no enabled entry matches the vendor, the Completable completes without removing anything.
    Observable<PrinterApi> firstMatch = new ObservableFilter<>(scheduled, predicate).take(1L);
    return firstMatch.flatMapCompletable(entry -> entry.removePrinter(printerInfo));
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

    Observable<PrinterApi> scheduled =
        printerObservable()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    Observable<PrinterApi> firstMatch = new ObservableFilter<>(scheduled, predicate).take(1L);
    return firstMatch.flatMapCompletable(entry -> entry.addPrinter(printerInfo));
  }

  @Override
  public boolean isEnabled() {
    // The aggregate reports itself enabled whatever its entries say.
    return true;
  }

  @Override
  public PrinterModel findPrinter(final String brandId, final String modelId) {
    // Entries are searched in list order with a case-insensitive vendor match, disabled ones
    // included; the first non-null model wins, otherwise null is returned.
    return (PrinterModel) printerEntries.stream()
        .filter(entry -> entry.vendor().equalsIgnoreCase(brandId))
        .map(entry -> entry.findPrinter(brandId, modelId))
        .filter(java.util.Objects::nonNull)
        .findFirst()
        .orElse(null);
  }

  @Override
  public List<PrinterModel> getPrinters() {
    // Concatenates each entry's list, in entry order, into one fresh ArrayList; disabled entries
    // contribute too.
    return (List) printerEntries.stream().map(PrinterApi::getPrinters)
        .reduce(
            new ArrayList(),
            (all, models) -> { all.addAll(models); return all; });
  }

  @Override
  public boolean isConnected(final PrinterInfo printerInfo) {
    // Before start, no entry is consulted.
    if (!started.get()) {
      return false;
    }

    // Entries are narrowed by one PrinterMatchPredicate, and true is returned if any remaining
    // entry satisfies a second one built from the same printer.
    return printerEntries.stream()
        .filter(new PrinterMatchPredicate(printerInfo, 4))
        .anyMatch(new PrinterMatchPredicate(printerInfo, 5));
  }

  @Override
  public Observable<PrinterStatus> observeModel(final PrinterInfo printerInfo) {
    ObservableFilter printerSource = printerObservable();
    Predicate<PrinterApi> predicate = entry -> entry.vendor().equals(printerInfo.vendor());
    return new ObservableFilter<>(printerSource, predicate)
        .take(1L)
        .flatMap(entry -> ((PrinterApi) entry).observeModel(printerInfo));
  }

  @Override
  public VendorFilter getVendorFilter() {
    // Rebuilt on each call from the combined printer list that getPrinters returns.
    final List<PrinterModel> printers = getPrinters();
    return new ModelVendorFilter(0, "Any", printers);
  }

  public final ObservableFilter<PrinterApi> printerObservable() {
    // Cold: isEnabled is evaluated for each entry on every subscription, not once when this is
    // created.
    Observable<PrinterApi> entries = Observable.fromIterable(printerEntries);
    Predicate<PrinterApi> dispatcher = PrinterApi::isEnabled;
    return new ObservableFilter<>(entries, dispatcher);
  }

  @Override
  public void start() {
    // compareAndSet lets exactly one caller through, even when start is called concurrently.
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
    // reset runs before the three new subscriptions are bound to this scope.
    disposables.reset();

    // Entries are started before their streams are subscribed below.
    printerEntries.stream()
        .filter(PrinterApi::isEnabled)
        .forEach(PrinterApi::start);

    ObservableFilter connectivitySource = printerObservable();
    Single<List<Observable<Map<PrinterInfo, ConnectionState>>>> connectivityLists = new ObservableMap<>(connectivitySource,
        (Function<PrinterApi, Observable<Map<PrinterInfo, ConnectionState>>>) entry -> entry.observeConnectivity().startWithItem(ImmutableMap.of())).toList();
    SingleFlatMapObservable<List<Observable<Map<PrinterInfo, ConnectionState>>>, Map<PrinterInfo, ConnectionState>> connectivityCombined =
        new SingleFlatMapObservable<>(
            connectivityLists, lists -> Observable.combineLatest(lists, PrinterSdkImpl::mergeMaps));
    // The relay is passed as the Consumer, so each merged map becomes its current value;
    // autoDisposable ties the subscription to disposables.
    Observable<Map<PrinterInfo, ConnectionState>> connectivityUpdates = connectivityCombined;
    ((ObservableSubscribeProxy<Map<PrinterInfo, ConnectionState>>) AutoDispose.<Map<PrinterInfo, ConnectionState>>autoDisposable(disposables).apply(connectivityUpdates))
        .subscribe(connectivityMap);

    ObservableFilter statusSource = printerObservable();
    Single<List<Observable<Map<PrinterInfo, PrinterStatus>>>> statusLists = new ObservableMap<>(statusSource,
        (Function<PrinterApi, Observable<Map<PrinterInfo, PrinterStatus>>>) entry -> entry.observeVendors().startWithItem(ImmutableMap.of())).toList();
    // Status streams are merged the same way into models.
    SingleFlatMapObservable<List<Observable<Map<PrinterInfo, PrinterStatus>>>, Map<PrinterInfo, PrinterStatus>> statusCombined =
        new SingleFlatMapObservable<>(
            statusLists, lists -> Observable.combineLatest(lists, PrinterSdkImpl::mergeMaps));
    Observable<Map<PrinterInfo, PrinterStatus>> statusUpdates = statusCombined;
    ((ObservableSubscribeProxy<Map<PrinterInfo, PrinterStatus>>) AutoDispose.<Map<PrinterInfo, PrinterStatus>>autoDisposable(disposables).apply(statusUpdates)).subscribe(models);

    ObservableFilter printerSource = printerObservable();
    Single<List<Observable<Set<PrinterInfo>>>> printerLists = new ObservableMap<>(printerSource,
        (Function<PrinterApi, Observable<Set<PrinterInfo>>>) entry -> entry.observePrinters().startWithItem(ImmutableSet.of())).toList();
    // Printer sets are unioned instead of merged, so a printer seen by two entries appears once
    // rather than causing a failure.
    SingleFlatMapObservable<List<Observable<Set<PrinterInfo>>>, Set<PrinterInfo>> printerCombined =
        new SingleFlatMapObservable<>(
            printerLists, lists -> Observable.combineLatest(lists, PrinterSdkImpl::unionSets));
    Observable<Set<PrinterInfo>> printerUpdates = printerCombined;
    ((ObservableSubscribeProxy<Set<PrinterInfo>>) AutoDispose.<Set<PrinterInfo>>autoDisposable(disposables).apply(printerUpdates)).subscribe(printers);
  }

  /** The entries' maps as one (a printer known to two entries throws). */
  static <V> Map<PrinterInfo, V> mergeMaps(Object[] maps) {
    // Example: {p1:A} and {p2:B} give {p1:A, p2:B}, with keys in entry order.
    ImmutableMap.Builder<PrinterInfo, V> merged = ImmutableMap.builder();
    for (Object map : maps) {
      merged.putAll((Map<PrinterInfo, V>) map);
    }
    return merged.buildOrThrow();
  }

  /** The entries' printer sets as one. */
  static Set<PrinterInfo> unionSets(Object[] sets) {
    // ImmutableSet keeps first-seen order and drops repeats: {p1} and {p1, p2} give {p1, p2}.
    ImmutableSet.Builder<PrinterInfo> union = new ImmutableSet.Builder<>();
    for (Object set : sets) {
      union.addAll((Set<PrinterInfo>) set);
    }
    return union.build();
  }
}
