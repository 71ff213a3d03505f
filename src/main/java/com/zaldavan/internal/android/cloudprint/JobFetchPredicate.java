/*
 * Gates the job fetch step: a poll state passes only when the server reported a queued job and the
 * printer also reports ready.
 */
package com.zaldavan.internal.android.cloudprint;

import io.reactivex.rxjava3.functions.Predicate;

/** Only proceeds with fetching jobs when jobs are queued and the printer is ready. */
public final class JobFetchPredicate implements Predicate<Object> {

  public final CloudPrinterTask task;

  public JobFetchPredicate(CloudPrinterTask task) {
    this.task = task;
  }

  @Override
  public final boolean test(Object o) {
    CloudPrinterTask.PrintPollState state = (CloudPrinterTask.PrintPollState) o;
    CloudPrinterTask task = this.task;
    boolean ready = state.ready && state.printer.isPrinterReady();
    if (!ready) {
      // The server flag is checked first, so when both conditions fail the log names the missing
      // job.
      if (!state.ready) {
        task.logMessage("Skipping print job fetch. No print jobs queued.");
      } else {
        task.logMessage("Skipping print job fetch. Printer is not ready.");
      }
    }
    return ready;
  }
}
