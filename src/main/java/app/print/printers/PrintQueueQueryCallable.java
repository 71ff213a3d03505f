/*
 * Builds the list that observeAll emits. It reads every printqueue row, gathers the distinct queue
 * ids, has the DAO attach printers to each id, and then pairs each row with its printer list. The
 * whole read runs in one transaction on the DAO's database.
 */
package app.print.printers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PrintQueueQueryCallable implements Callable {

   public final PrintQueueDaoImpl dao;
   /**
    * A pooled query that belongs to this callable; it is reused on every call and returned to the
    * pool only in finalize.
    */
   public final RoomSQLiteQuery query;

   public PrintQueueQueryCallable(PrintQueueDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() throws Exception {
      RoomDatabase database = this.dao.database;
      // The transaction is marked successful only after both passes; an exception skips that step,
      // and endTransaction then rolls back.
      database.beginTransaction();

      ArrayList result;
      try {
         Cursor cursor = DBUtil.query(database, this.query, true, null);

         try {
            HashMap<String, ArrayList<Printer>> printersByQueue = new HashMap<>();
            while(cursor.moveToNext()) {
               if (!cursor.isNull(0)) {
                  String queueId = cursor.getString(0);
                  // Only distinct ids get a list, so duplicate rows share one.
                  if (printersByQueue.get(queueId) == null) {
                     printersByQueue.put(queueId, new ArrayList<>());
                  }
               }
            }

            // Rewinds to before the first row so the second loop starts again at row 0.
            cursor.moveToPosition(-1);
            this.dao.loadPrintersForQueues(printersByQueue);
            result = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               PrintQueue queue;
               // A row whose seven columns are all null gives a null queue but still adds an entry
               // to the result.
               if (!cursor.isNull(0) || !cursor.isNull(1) || !cursor.isNull(2) || !cursor.isNull(3) || !cursor.isNull(4) || !cursor.isNull(5) || !cursor.isNull(6)) {
                  String queueId;
                  if (cursor.isNull(0)) {
                     queueId = null;
                  } else {
                     queueId = cursor.getString(0);
                  }

                  String printerName;
                  if (cursor.isNull(1)) {
                     printerName = null;
                  } else {
                     printerName = cursor.getString(1);
                  }

                  String facilityId;
                  if (cursor.isNull(2)) {
                     facilityId = null;
                  } else {
                     facilityId = cursor.getString(2);
                  }

                  String username;
                  if (cursor.isNull(3)) {
                     username = null;
                  } else {
                     username = cursor.getString(3);
                  }

                  String password;
                  if (cursor.isNull(4)) {
                     password = null;
                  } else {
                     password = cursor.getString(4);
                  }

                  Long createdAtMillis;
                  if (cursor.isNull(5)) {
                     createdAtMillis = null;
                  } else {
                     createdAtMillis = cursor.getLong(5);
                  }

                  Date createdAt = (createdAtMillis == null ? null : new Date(createdAtMillis));
                  Long updatedAtMillis;
                  if (cursor.isNull(6)) {
                     updatedAtMillis = null;
                  } else {
                     updatedAtMillis = cursor.getLong(6);
                  }

                  // The constructor order differs from the column order: it takes column 3 as
                  // username, 4 as password, 1 as printer name and 2 as facility id.
                  queue = new PrintQueue(queueId, username, password, printerName, facilityId, createdAt, (updatedAtMillis == null ? null : new Date(updatedAtMillis)));
               } else {
                  queue = null;
               }

               ArrayList<Printer> found;
               if (cursor.isNull(0)) {
                  found = null;
               } else {
                  found = printersByQueue.get(cursor.getString(0));
               }

               ArrayList<Printer> printers = found;
               // A queue with a null id gets a fresh empty list, so printers is never null.
               if (found == null) {
                  printers = new ArrayList<>();
               }

               result.add(new PrintQueueWithPrinters(queue, printers));
            }

            database.setTransactionSuccessful();
         } finally {
            cursor.close();
         }
      } finally {
         database.endTransaction();
      }

      return result;
   }

   @Override
   public final void finalize() {
      // Returns the pooled query once the callable is garbage collected, because the observable
      // may call it many times before then.
      this.query.release();
   }
}
