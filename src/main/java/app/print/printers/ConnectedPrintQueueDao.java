/*
 * Exposes the insert of a connected print queue row as a deferred RxJava Completable backed by a
 * Room database and its insert adapter.
 */
package app.print.printers;

public final class ConnectedPrintQueueDao implements ConnectedPrintQueueStore {

  public final androidx.room.RoomDatabase database;
  public final ConnectedPrintQueueInsertAdapter insertAdapter;

  public ConnectedPrintQueueDao(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new ConnectedPrintQueueInsertAdapter(database);
    new ConnectedPrintQueueDeleteAdapter(database);
  }

  @Override
  public io.reactivex.rxjava3.core.Completable
      insertConnectedQueue(ConnectedPrintQueue connectedQueue) {
    // Nothing touches the database until the Completable is subscribed; the task gets this DAO so
    // it can reach its database and insertAdapter.
    final PrintQueueInsertTask _callable = new PrintQueueInsertTask(this, connectedQueue);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(_callable);
  }
}
