/*
 * Carries out one deleteById call. It binds the id into the dao's shared DELETE statement,
 * executes it inside a transaction that rolls back if the delete throws, and always returns the
 * statement.
 */
package app.print.printers;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrintQueueDeleteCallable implements Callable {

   public final PrintQueueDaoImpl dao;
   public final String queueId;


   public PrintQueueDeleteCallable(PrintQueueDaoImpl dao, String queueId) {
      this.dao = dao;
      this.queueId = queueId;
   }

   @Override
   public final Object call() throws Exception {
      PrintQueueDaoImpl dao = this.dao;
      SharedSQLiteStatement deleteQuery = dao.deleteQuery;
      SupportSQLiteStatement statement = deleteQuery.acquire();
      String queueId = this.queueId;
      if (queueId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, queueId);
      }

      RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // Released after the transaction ends, whether or not the delete threw, so the next call
         // can acquire the shared statement again.
         deleteQuery.release(statement);
      }
      return null;
   }
}
