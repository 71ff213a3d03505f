package com.zaldavan.android.print;

import com.google.common.collect.ImmutableList;
import app.printer.PrinterFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import org.immutables.value.Value;

public interface PrinterController {

  /**
   * This is a singleton. Its three lists are passed by position: start, failure, stop.
   */
  @Value.Immutable(builder = false, copy = false, singleton = true)
  @Value.Style(allParameters = true)
  interface Handlers {

    ImmutableList onStart();

    ImmutableList onFailure();

    ImmutableList onStop();
  }

  void attach(PrinterFilter printerFilter);

  void stop();

  ObservableHide observeState();
}
