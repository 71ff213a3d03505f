package com.zaldavan.internal.android.cloudprint;

import app.dispatch.ValueMapper;

import com.zaldavan.android.print.PrinterInfo;

import java.io.PrintWriter;
import java.util.Optional;
import java.util.function.Consumer;

import strings.ToStrings.ToStringHelper;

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
    // Kind 0 expects a PrinterInfo, kind 1 a PrintQueue and any other kind a CloudPrinterTask. The
    // wrong type throws ClassCastException.
    if (kind == 0) {
      final PrinterInfo printerInfo = (PrinterInfo) task;
      writer.println("\tUUID: " + printerInfo.uuid() + ", printer: " + printerInfo);
      return;
    }

    if (kind == 1) {
      final PrintQueue printQueue = (PrintQueue) task;
      // omitNullValues is left unset here, so null credentials still appear in the output.
      final ToStringHelper toStringHelper = new ToStringHelper("PrintQueueAssignment");
      toStringHelper.add(printQueue.credentials(), "printQueue");
      toStringHelper.add(printQueue.printer().uuid(), "printerUUID");
      writer.println("\t" + toStringHelper);
      return;
    }

    final CloudPrinterTask printerTask = (CloudPrinterTask) task;
    final ToStringHelper toStringHelper = new ToStringHelper("CloudPrinter");
    // Null fields, such as an absent status, are left out of the line.
    toStringHelper.omitNullValues = true;
    toStringHelper.add(printerTask.queueId, "printerName");
    toStringHelper.add(printerTask.printerInfo.uuid(), "printerUUID");
    toStringHelper.add(printerTask.printerId, "auth");
    // Each get() reads the value held at the moment of the dump, so one line can mix values from
    // different updates.
    toStringHelper.add(printerTask.latestPrinter.get(), "printerStatus");
    toStringHelper.add(printerTask.latestStatus.get(), "cloudPrinterStatus");
    // lastError may be null, so it is wrapped in an Optional before being mapped.
    toStringHelper.add(
      Optional.ofNullable((Throwable) printerTask.lastError.get()).map(new ValueMapper(25)),
      "lastError");

    writer.println("\t" + toStringHelper);
  }
}
