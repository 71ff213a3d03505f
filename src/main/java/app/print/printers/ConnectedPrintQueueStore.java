/*
 * Contract for persisting a connected print queue as a deferred Completable.
 */
package app.print.printers;

public interface ConnectedPrintQueueStore {

  io.reactivex.rxjava3.core.Completable
      insertConnectedQueue(ConnectedPrintQueue connectedQueue);
}
