/*
 * Combines the latest printer set and queue set into a new set of CloudPrinterTasks, one per queue
 * whose printer is among the known printers.
 */
package com.zaldavan.internal.android.cloudprint;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Set;
import java.util.stream.Collectors;

/**
 * Combines the current printers and print queue assignments into the set of cloud printer tasks.
 */
public final class PrinterSetCombiner implements BiFunction {

  public final PollingPrintQueueJobScheduler uploader;

  public PrinterSetCombiner(final PollingPrintQueueJobScheduler self) {
    this.uploader = self;
  }

  @Override
  public final Object apply(
    Object o,
    Object o1
  ) {
    final Set printers = (Set) o;
    final Set printQueues = (Set) o1;
    // Metrics see the unfiltered sets, before queues without a known printer are dropped.
    this.uploader.reportMetrics(printers, printQueues);
    return (Set) printQueues
      .stream()
      .filter(new UuidSetFilter(printers, 0))
      .filter(queue -> ((PrintQueue) queue).printer() != null)
      .map(new PrinterMapper(1, uploader))
      .collect(Collectors.toSet());
  }
}
