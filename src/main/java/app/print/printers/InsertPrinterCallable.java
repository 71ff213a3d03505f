/*
 * Inserts the held printer through the DAO's insert adapter within a database transaction, marked
 * successful only if the insert returns normally and ended in every case; call returns null.
 */
package app.print.printers;

import java.util.concurrent.Callable;

/** Inserts a printer within a database transaction. */
public final class InsertPrinterCallable implements Callable {
  /** The printer to insert */
  public final Printer printer;

  public final PrinterDaoImpl dao;

  public InsertPrinterCallable(PrinterDaoImpl dao, Printer printer) {
    this.printer = printer;
    this.dao = dao;
  }

  @Override
  public final Object call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(printer);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
