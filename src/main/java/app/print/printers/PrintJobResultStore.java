package app.print.printers;

public interface PrintJobResultStore {

  /**
   * Insert uses INSERT OR REPLACE, so a conflicting row is overwritten.
   */
  void insertResult(PrintJobResult result);

  io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapMaybe observeMostRecentPrintJobs();
}
