package app.print.printers;

public interface ConnectedPrintQueueStore {

  /**
   * Insert uses INSERT OR REPLACE, so a conflicting row is overwritten.
   */
  io.reactivex.rxjava3.internal.operators.completable.f_2
      insertConnectedQueue(ConnectedPrintQueue connectedQueue);
}
