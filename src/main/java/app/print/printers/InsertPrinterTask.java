/*
 * Applies the store's update adapter to one printer within a single Room transaction, and returns
 * null because the Callable's result type is Void.
 */
package app.print.printers;

import java.util.concurrent.Callable;

public final class InsertPrinterTask implements Callable<Void> {

  public final PrinterDaoImpl store;
  public final Printer printer;

  public InsertPrinterTask(PrinterDaoImpl store, Printer printer) {
    this.store = store;
    this.printer = printer;
  }

  @Override
  public Void call() throws Exception {
    androidx.room.RoomDatabase database = store.database;
    database.beginTransaction();
    try {
      store.updateAdapter.handle(printer);
      database.setTransactionSuccessful();
    } finally {
      // The commit happens only if setTransactionSuccessful ran; if handle throws, ending here
      // rolls the change back and the exception propagates.
      database.endTransaction();
    }
    return null;
  }
}
