/*
 * Holds the fixed settings and shared results for polling one printer's cloud print queue. The
 * printer client, queue and printer ids, printer info, poll interval property and analytics sink
 * are set once in the constructor. The atomic references keep the latest printer status, print
 * result and error, which later code can read from other threads. PrintPollState carries one
 * poll's printer status together with the ready flag that the queue-status step sets and
 * JobFetchPredicate reads.
 */
package com.zaldavan.internal.android.cloudprint;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;

import app.model.Property;

import format.PrintFormat;

import java.util.concurrent.atomic.AtomicReference;

import printer.sdk.PrinterApi;

import com.jakewharton.rxrelay3.BehaviorRelay;

import timber.log.Timber;

public final class CloudPrinterTask {

  /**
   * A printer's supported formats are passed through this map, so only these three formats can be
   * reported, each as its MIME string; the map is a raw type, so its lookups are unchecked.
   */
  public static final ImmutableMap SUPPORTED_MIME_TYPES =
      ImmutableMap.of(
          PrintFormat.IMAGE, "image/png",
          PrintFormat.ESCPOS, "application/escpos",
          PrintFormat.TSPL, "application/tspl");

  public final class PrintPollState {

    /**
     * Stays false until the queue-status response sets it from jobReady(); each poll creates its
     * own state, and one chain carries it from step to step.
     */
    public boolean ready;
    public final PrinterStatus printer;

    public PrintPollState(PrinterStatus printer) {
      this.printer = printer;
    }

    /** The enclosing task of this state. */
    CloudPrinterTask task() {
      return CloudPrinterTask.this;
    }
  }

  /**
   * The relay starts at TRUE and replays the latest value to each new subscriber.
   */
  public final BehaviorRelay<Boolean> enabled = BehaviorRelay.createDefault(Boolean.TRUE);
  public final AtomicReference<PrinterStatus> lastPrinterStatus = new AtomicReference<>();
  public final AtomicReference<ImmutablePrintValue> lastCloudPrintStatus =
      new AtomicReference<>();
  public final AtomicReference<Throwable> lastError = new AtomicReference<>();
  public final PrinterApi printerClient;
  public final String queueId;
  public final Property<Long> pollIntervalProp;
  public final boolean skipStatusTimeout;
  public final PrinterInfo printerInfo;
  public final String printerId;
  public final CloudPrintAnalytics analytics;

  public CloudPrinterTask(
      PrinterApi printerClient,
      String queueId,
      String printerId,
      PrinterInfo printerInfo,
      Property<Long> pollIntervalProp,
      CloudPrintAnalytics analytics) {
    this.printerClient = printerClient;
    this.queueId = queueId;
    this.pollIntervalProp = pollIntervalProp;
    // Always false, so the polling chain always cuts the status stream off after 3000 ms.
    this.skipStatusTimeout = false;
    this.printerInfo = printerInfo;
    this.printerId = printerId;
    this.analytics = analytics;
  }

  public final void logMessage(String message) {
    Timber.Forest forest = Timber.Forest;
    // Timber's tag applies only to the next log call, so it must come straight before d().
    forest.tag("CloudPrinter");
    forest.d("[%s | %s] %s", queueId, printerInfo.uuid(), message);
  }
}
