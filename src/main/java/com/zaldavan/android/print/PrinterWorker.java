/*
 * Abstract base for a worker bound to one printer's PrinterInfo; subclasses supply lifecycle
 * control and the streams, and T fixes the status type that observeSource emits.
 */
package com.zaldavan.android.print;

import format.PrintFormat;
import okio.Source;
import io.reactivex.rxjava3.core.Observable;
public abstract class PrinterWorker<T extends PrinterStatus> {
  public final PrinterInfo printerInfo;

  public PrinterWorker(PrinterInfo printerInfo) {
    this.printerInfo = printerInfo;
  }

  public abstract Observable<T> observeSource();

  public abstract Observable<ConnectionState> observeEvents();

  public abstract void start();

  public abstract void stop();

  public abstract String renderLabel(Source printer, PrintFormat task);
}
