/*
 * Writes one tab-indented line per element for a diagnostic dump, with kind choosing the format.
 * Kind 0 prints a printer with its UUID, kind 1 a print queue's credentials and printer UUID, and
 * any other kind a CloudPrinterTask with its latest status values.
 */
package com.zaldavan.internal.android.cloudprint;


import com.zaldavan.android.print.PrinterInfo;

import java.io.PrintWriter;
import java.util.Optional;
import java.util.function.Consumer;

import com.google.common.base.MoreObjects;

/**
 * Consumer that prints diagnostic information about printers, print queue assignments and cloud
 * printers.
 */
public final class PrinterDumpConsumer implements Consumer {

  public final int kind;
  public final PrintWriter writer;

  public PrinterDumpConsumer(final PrintWriter writer, final int kind) {
    this.kind = kind;
    this.writer = writer;
  }

  @Override
  public final void accept(final Object task) {
    if (kind == 0) {
      final PrinterInfo printerInfo = (PrinterInfo) task;
      writer.println("\tUUID: " + printerInfo.uuid() + ", printer: " + printerInfo);
      return;
    }

    if (kind == 1) {
      final PrintQueue printQueue = (PrintQueue) task;
      // Null values are kept in this branch, so null credentials print as null, unlike the task
      // branch below.
      final MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("PrintQueueAssignment");
      toStringHelper.add("printQueue", printQueue.credentials());
      toStringHelper.add("printerUUID", printQueue.printer().uuid());
      writer.println("\t" + toStringHelper);
      return;
    }

    final CloudPrinterTask printerTask = (CloudPrinterTask) task;
    final MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("CloudPrinter");
    toStringHelper.omitNullValues();
    toStringHelper.add("printerName", printerTask.queueId);
    toStringHelper.add("printerUUID", printerTask.printerInfo.uuid());
    toStringHelper.add("auth", printerTask.printerId);
    // Status and error values are read through get at the moment of the dump.
    toStringHelper.add("printerStatus", printerTask.lastPrinterStatus.get());
    toStringHelper.add("cloudPrinterStatus", printerTask.lastCloudPrintStatus.get());
    // A null error becomes an empty Optional, and so does an error whose message is null.
    toStringHelper.add(
      "lastError",
      Optional.ofNullable((Throwable) printerTask.lastError.get()).map(Throwable::getMessage));

    writer.println("\t" + toStringHelper);
  }
}
