package com.zaldavan.internal.android.cloudprint;

import app.model.Property;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.PrinterInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;
import java.util.function.Function;

import printer.sdk.PrinterApi;

/**
 * Mapping function that turns a CloudPrinterTask into its polling completable, constructs a
 * CloudPrinterTask out of a print queue assignment, or looks a key up in a map.
 */
public final class PrinterMapper implements Function {

  public final int kind;
  public final Object target;

  public PrinterMapper(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    // Kind 0 builds a task's polling completable, kind 1 builds a CloudPrinterTask from an
    // assignment, and any other kind looks o up in a map.
    if (kind == 0) {
      final PollingPrintQueueJobScheduler self = (PollingPrintQueueJobScheduler) target;
      final CloudPrinterTask task = (CloudPrinterTask) o;
      // Each value from the task's enabled stream switches the task to the scheduler's poll ticks
      // while enabled, and to none while disabled (DispatchFunction3 kind 4, inlined).
      final Observable updates = task.enabled.switchMap(
        enabled -> enabled ? self.pollSignal : Observable.never());
      final PrintPollFunction pollCompletion = new PrintPollFunction(
        task,
        self.cloudPrintClient,
        3);
      return updates.switchMapCompletable(pollCompletion);
    }

    if (kind == 1) {
      final PollingPrintQueueJobScheduler scheduler = (PollingPrintQueueJobScheduler) target;
      final PrintQueue queue = (PrintQueue) o;
      final PrinterApi config = scheduler.config;
      final String queueId = queue.email();
      // A queue without an email throws NullPointerException here, which aborts mapping of the
      // whole set.
      Objects.requireNonNull(queueId);
      final String authHeader = queue.authorizationHeader();
      final PrinterInfo printerInfo = queue.printer();
      final Property<Long> propJobDelay = scheduler.retryDelay;
      final CloudPrintAnalytics metricsReporter = scheduler.metricsReporter;

      // Every call builds a new task, even for an assignment seen before.
      final CloudPrinterTask task = new CloudPrinterTask(
        config,
        queueId,
        authHeader,
        printerInfo,
        propJobDelay,
        metricsReporter);

      return task;
    }

    final ImmutableMap self = (ImmutableMap) target;
    // A key that is not in the map returns null.
    return self.get(o);
  }
}
