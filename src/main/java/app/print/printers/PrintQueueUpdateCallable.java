/*
 * Carries out PrintQueueDaoImpl.update by running the dao's update adapter for one PrintQueue
 * inside a transaction, with the row matched by queueId. If handle throws, the transaction rolls
 * back.
 */
package app.print.printers;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class PrintQueueUpdateCallable implements Callable {

   public final PrintQueueDaoImpl dao;
   public final PrintQueue queue;


   public PrintQueueUpdateCallable(PrintQueueDaoImpl dao, PrintQueue queue) {
      this.dao = dao;
      this.queue = queue;
   }

   @Override
   public final Object call() throws Exception {
      RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         dao.updateAdapter.handle(queue);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return null;
   }
}
