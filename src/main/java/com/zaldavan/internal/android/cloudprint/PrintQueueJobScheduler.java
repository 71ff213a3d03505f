package com.zaldavan.internal.android.cloudprint;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import java.io.PrintWriter;

/**
 * Implementations must tolerate repeated start() and stop() calls; dump() writes readable state
 * for debugging.
 */
public interface PrintQueueJobScheduler {
  /** Starts the print queue job; note that it should be no-op if already started. */
  public void start();

  /** Stops the print queue job; note that it should be no-op if already stopped. */
  public void stop();

  /** Observes poll operations */
  public ObservableHide observePolls();

  /** Debugging / dump hooks. */
  public void dump(PrintWriter writer);
}
