/*
 * Carries out PrintQueueDaoImpl.insert by writing one PrintQueue through the dao's insert adapter
 * inside a transaction. If the insert throws, setTransactionSuccessful is never reached and the
 * transaction rolls back.
 */
package app.print.printers;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class PrintQueueInsertCallable implements Callable {

   public final PrintQueueDaoImpl dao;
   public final PrintQueue queue;


   public PrintQueueInsertCallable(PrintQueueDaoImpl dao, PrintQueue queue) {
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
