package com.zaldavan.android.print;

import com.google.common.collect.ImmutableSet;
import app.printer.PrinterFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import org.immutables.value.Value;

public interface PrinterController {

  /**
   * This is a singleton. Its three sets are passed by position: added, current, removed.
   */
  @Value.Immutable(builder = false, copy = false, singleton = true)
  @Value.Style(allParameters = true)
  interface Handlers {

    ImmutableSet<PrinterInfo> added();

    ImmutableSet<PrinterInfo> current();

    ImmutableSet<PrinterInfo> removed();
  }

  void attach(PrinterFilter printerFilter);

  void stop();

  ObservableHide observeState();
}
