/*
 * Runs cloud print polling as Rx subscriptions bound to one ToggleScope, so start() opens them all
 * and stop() disposes them all. start() forwards a fixed-period timer into pollSignal and also
 * follows isReady: each readiness value switches to either the SDK printers combined with the
 * print queues, or to an empty set. pollTasks turns each resulting task set into merged
 * completables that replace the previous set's work. The latest printer, queue and task sets are
 * kept in atomic references for dump(). A repeated start() or stop() only logs a warning.
 */
package com.zaldavan.internal.android.cloudprint;

import autodispose2.AutoDispose;
import autodispose2.CompletableSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.cloudprint.CloudPrintProxyService;
import com.zaldavan.internal.android.print.repository.Repository;

import com.google.common.collect.ImmutableSet;

import scope.ToggleScope;

import app.model.Property;
import printer.sdk.PrinterApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Completable;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Schedules print queue polling at a configurable interval between {@link #start()} and {@link
 * #stop()}.
 */
public final class PollingPrintQueueJobScheduler implements PrintQueueJobScheduler {

  /**
   * Each new value restarts the printer and queue pipeline in start() and drops the previous one.
   */
  public final Observable<Boolean> isReady;
  public final PrinterApi config;
  public final CloudPrintClient cloudPrintService;
  public final CloudPrintProxyService cloudPrintClient;
  public final Property<Long> pollInterval;
  public final Property<Long> retryDelay;
  public final CloudPrintAnalytics metricsReporter;
  /**
   * Receives timer ticks only as a Consumer, so it never completes or errors; after stop(),
   * subscribers of observePolls() simply get no more ticks.
   */
  public final com.jakewharton.rxrelay3.PublishRelay<Long> pollSignal = com.jakewharton.rxrelay3.PublishRelay.create();
  public final ToggleScope disposables = new ToggleScope();
  /**
   * These stay null until their first emission, and stop() does not clear them, so dump() keeps
   * showing the last sets seen.
   */
  public final AtomicReference<Set<PrinterInfo>> printers = new AtomicReference<>();
  public final AtomicReference<Set<PrintQueue>> queues = new AtomicReference<>();
  public final AtomicReference<Set<CloudPrinterTask>> cloudPrinters = new AtomicReference<>();
  public final AtomicBoolean started = new AtomicBoolean(false);

  public PollingPrintQueueJobScheduler(
      PrinterApi config,
      Repository cloudPrintService,
      CloudPrintProxyService cloudPrintClient,
      Property<Long> pollInterval,
      Property<Long> retryDelay,
      Observable<Boolean> isReady,
      CloudPrintAnalytics metricsReporter) {
    this.config = config;
    this.cloudPrintService = cloudPrintService;
    this.cloudPrintClient = cloudPrintClient;
    this.pollInterval = pollInterval;
    this.retryDelay = retryDelay;
    this.metricsReporter = metricsReporter;
    this.isReady = isReady;
  }

  @Override
  public void dump(PrintWriter writer) {
    writer.println("PollingPrintQueueJobScheduler");
    writer.println("=============================");
    writer.println("Status: " + (disposables.stopped.get() ? "stopped" : "running"));
    writer.println("PollInterval: " + pollInterval.getValue());
    writer.println("PollRetryDelay: " + retryDelay.getValue());
    writer.println("Printers (as seen by the SDKs):");
    // While the reference is still null an empty set is used, so the section prints only its
    // heading; the raw cast lets the untyped consumer be passed to forEach.
    Optional.ofNullable((Set) printers.get())
        .orElse(ImmutableSet.of())
        .stream()
        .forEach(new PrinterDumpConsumer(writer, 0));
    writer.println("Queues:");
    Optional.ofNullable((Set) queues.get())
        .orElse(ImmutableSet.of())
        .stream()
        .forEach(new PrinterDumpConsumer(writer, 1));
    writer.println("CloudPrinters (polling):");
    Optional.ofNullable((Set) cloudPrinters.get())
        .orElse(ImmutableSet.of())
        .stream()
        .forEach(new PrinterDumpConsumer(writer, 2));
    writer.println();
  }

  /** Exposes run events for any subscribers. */
  @Override
  public ObservableHide observePolls() {
    // hide() wraps the relay so callers can only subscribe to it and cannot cast it back to push
    // ticks.
    return (ObservableHide) pollSignal.hide();
  }

  /** Reports printer and queue counts to the analytics reporter. */
  public void reportMetrics(Set<PrinterInfo> printers, Set<PrintQueue> queues) {
    long printerCount = printers.size();
    // Counts distinct non-null queue emails: queues with emails a, a and null give 1.
    long filteredQueueCount =
        ((Set)
                queues.stream()
                    .map(PrintQueue::email)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet()))
            .size();
    // Printers no queue prints to, and printers more than one queue prints to.
    long firstMatchCount =
        printers.stream()
            .map(PrinterInfo::uuid)
            .filter(new UuidSetFilter(queues, 1))
            .count();
    long secondMatchCount =
        printers.stream()
            .map(PrinterInfo::uuid)
            .filter(new UuidSetFilter(queues, 2))
            .count();
    metricsReporter.logPrinterCounts(
        printerCount,
        filteredQueueCount,
        0L,
        firstMatchCount,
        secondMatchCount);
  }

  /** Starts polling; a second call while started only logs a warning. */
  @Override
  public void start() {
    // compareAndSet lets only one of several concurrent callers build the pipelines.
    if (started.compareAndSet(false, true)) {
      // The scope is started before the autoDisposable subscriptions below, which stay alive until
      // stop() ends this scope.
      disposables.start();

      // The value is read once here, so a changed interval only applies at the next start(); with
      // 1000, the first tick comes after 1000 ms and then one every 1000 ms on the computation
      // scheduler.
      long delayMs = pollInterval.getValue().longValue();
      Observable<Long> pollRequests =
          Observable.interval(delayMs, delayMs, TimeUnit.MILLISECONDS, Schedulers.computation());

      ((ObservableSubscribeProxy<Long>) pollRequests.to(AutoDispose.autoDisposable(disposables)))
          .subscribe(pollSignal);

      // Each enabled flag switches to the printers and queues (ActionDispatcher kind 0, inlined:
      // that hub's other kinds are the UCP handler's and camera code).
      Observable cloudPrintersSource =
          isReady.switchMap(this::onEnabledChanged).subscribeOn(Schedulers.io());
      Observable cloudPrinterUpdates =
          cloudPrintersSource.doOnNext(new AtomicSetConsumer(cloudPrinters, 3));

      // switchMapCompletable disposes the previous set's polling whenever a new task set arrives,
      // so only the latest set is polled.
      Completable pollingWork = cloudPrinterUpdates.switchMapCompletable(this::pollTasks);
      ((CompletableSubscribeProxy) pollingWork.to(AutoDispose.autoDisposable(disposables)))
          .subscribe();
      Timber.Forest forest = Timber.Forest;
      // A Timber tag applies only to the next log call, so every log call is preceded by its own
      // tag.
      forest.tag("PrintQueueJobScheduler");
      forest.d("Started print job polling.");
    } else {
      Timber.Forest forest = Timber.Forest;
      forest.tag("PrintQueueJobScheduler");
      forest.w("Already started.");
    }
  }

  /**
   * When enabled, the printers the SDKs see and the print queues are combined into the cloud
   * printer tasks (each set is first kept for dump()); when disabled, metrics are still reported,
   * with two empty sets, and the empty set is emitted instead of a task set.
   */
  public Observable onEnabledChanged(Boolean enabled) {
    Timber.Forest log = Timber.Forest;
    log.tag("PrintQueueJobScheduler");
    log.i("Enabled changed: %s", enabled);
    if (enabled) {
      Observable<Set<PrinterInfo>> printerSets =
          config.observePrinters().doOnNext(new AtomicSetConsumer(printers, 4));
      Observable printQueues =
          cloudPrintService.observeQueues().doOnNext(new AtomicSetConsumer(queues, 5));
      // combineLatest emits only after both the printer stream and the queue stream have produced
      // a set, and then again on each later set from either.
      return Observable.combineLatest(printerSets, printQueues, new PrinterSetCombiner(this));
    }
    // Empty streams count 0, so every reported count is zero; the emitted empty set makes
    // pollTasks merge nothing, which completes at once and ends the earlier polling.
    ImmutableSet empty = ImmutableSet.of();
    reportMetrics(empty, empty);
    return Observable.just(empty);
  }

  /** Each task becomes its polling completable (PrinterMapper kind 0); all run together. */
  public Completable pollTasks(Object item) {
    Timber.Forest log = Timber.Forest;
    log.tag("PrintQueueJobScheduler");
    log.d("Updating printers for cloud print.");
    // Each member of the set becomes one completable; the raw casts assume the item is a Set.
    List obsList = (List) ((Set) item).stream().map(new PrinterMapper(0, this)).collect(Collectors.toList());
    log.tag("PrintQueueJobScheduler");
    log.d("Monitoring %d printers.", obsList.size());
    // merge runs all completables at once and completes when all of them complete; an error from
    // one disposes the rest, and an empty list completes immediately.
    return Completable.merge(obsList);
  }

  /** Stops all queue polling. */
  @Override
  public void stop() {
    // Only a started scheduler disposes the scope; once it is reset, start() can run again and
    // builds fresh pipelines.
    if (started.compareAndSet(true, false)) {
      disposables.stop();
      Timber.Forest forest = Timber.Forest;
      forest.tag("PrintQueueJobScheduler");
      forest.d("Stopped print job polling.");
    } else {
      Timber.Forest forest = Timber.Forest;
      forest.tag("PrintQueueJobScheduler");
      forest.w("Already stopped.");
    }
  }

}
