/*
 * Passes a list of printers to the store's delete adapter inside one Room transaction, so the rows
 * are removed together or not at all; call returns null as a Void Callable.
 */
package app.print.printers;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertPrintersTask implements Callable<Void> {

  public final PrinterDaoImpl store;
  public final List<Printer> items;

  public InsertPrintersTask(PrinterDaoImpl store, ImmutableList items) {
    this.store = store;
    this.items = items;
  }

  @Override
  public Void call() throws Exception {
    androidx.room.RoomDatabase database = store.database;
    database.beginTransaction();
    try {
      // A failure on any item skips setTransactionSuccessful, so endTransaction rolls back the
      // items already handled.
      store.deleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return null;
  }
}
