/*
 * Inserts one ConnectedPrintQueue through the given ConnectedPrintQueueDao's insert adapter,
 * inside that dao's database transaction. If the insert throws, the transaction ends unmarked and
 * rolls back, and the exception propagates from call.
 */
package app.print.printers;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class PrintQueueInsertTask implements Callable {
   public final ConnectedPrintQueueDao dao;
   public final ConnectedPrintQueue queue;

   public PrintQueueInsertTask(ConnectedPrintQueueDao dao, ConnectedPrintQueue queue) {
      this.dao = dao;
      this.queue = queue;
   }

   @Override
   public final Object call() throws Exception {
      RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         dao.insertAdapter.insert(queue);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return null;
   }
}
