/*
 * Room data access for print queues and the printers linked to them through the
 * connected_print_queues junction table. Writes go through an insertion adapter, an update adapter
 * and a shared delete statement, all built in the constructor on one database and wrapped in
 * Completables that do nothing until subscribed. Reads start in observeAll, whose callable selects
 * queue rows and then passes a map keyed by queue id to loadPrintersForQueues. That method fills
 * each list in the map in place by joining the junction table with printers, and splits maps
 * larger than 999 ids into recursive batches.
 */
package app.print.printers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.StringUtil;

import com.zaldavan.android.print.PrinterConnectionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrintQueueDaoImpl implements PrintQueueDao {
   /**
    * Also read by PrintQueueQueryCallable, which opens its transaction on this same database
    * before loading queues and printers.
    */
   public final RoomDatabase database;
   public final PrintQueueDeleteQuery deleteQuery;
   public final PrintQueueInsertAdapter insertAdapter;
   public final PrintQueueUpdateAdapter updateAdapter;

   public PrintQueueDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new PrintQueueDaoImpl.PrintQueueInsertAdapter(database);
      this.updateAdapter = new PrintQueueDaoImpl.PrintQueueUpdateAdapter(database);
      this.deleteQuery = new PrintQueueDaoImpl.PrintQueueDeleteQuery(database);
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable deleteById(String queueId) {
      // CompletableFromCallable runs the callable once per subscription, so nothing is deleted
      // until subscribe and each resubscription repeats the delete.
      return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(new PrintQueueDeleteCallable(this, queueId));
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable insert(PrintQueue queue) {
      // Deferred like deleteById: each subscription makes one insert attempt.
      return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(new PrintQueueInsertCallable(this, queue));
   }

   /**
    * Fills the lists already held in printersByQueue and returns nothing, so callers read results
    * from the same map. Keys are the queue ids to look up, and each value should be a list,
    * because a row whose id maps to null is skipped. An empty map returns at once without
    * querying.
    */
   public final void loadPrintersForQueues(HashMap<String, ArrayList<Printer>> printersByQueue) {
      Set<String> queueIds = printersByQueue.keySet();
      if (!queueIds.isEmpty()) {
         // Loads in batches of at most 999 queue ids
         if (printersByQueue.size() > 999) {
            // Batches hold the caller's own list objects, so printers added during a recursive
            // call land in the original map too.
            HashMap<String, ArrayList<Printer>> batch = new HashMap<>(999);
            Iterator<String> iterator = queueIds.iterator();

            int count;
            for(count = 0; iterator.hasNext(); ) {
               String queueId = iterator.next();
               batch.put(queueId, printersByQueue.get(queueId));
               // Example: 2,100 ids flush two full batches of 999 here, each recursing into the
               // else branch below, and leave count at 102.
               if (++count == 999) {
                  this.loadPrintersForQueues(batch);
                  batch = new HashMap<>(999);
                  count = 0;
               }
            }

            // Sends the last partial batch, 102 ids in the example above; it is skipped when the
            // size is an exact multiple of 999.
            if (count > 0) {
               this.loadPrintersForQueues(batch);
            }

         } else {
            // Selects the 14 printer columns as indexes 0 to 13 plus the junction's queue_id as
            // index 14, which tells which queue a row belongs to. A printer linked to several
            // requested queues comes back once per queue, and each copy becomes its own Printer
            // object.
            StringBuilder builder = new StringBuilder("SELECT `printers`.`printer_uuid` AS `printer_uuid`,`printers`.`name` AS `name`,`printers`.`model` AS `model`,`printers`.`vendor` AS `vendor`,`printers`.`connection_type` AS `connection_type`,`printers`.`password` AS `password`,`printers`.`secure_connection` AS `secure_connection`,`printers`.`last_known_ip` AS `last_known_ip`,`printers`.`bluetooth_mac` AS `bluetooth_mac`,`printers`.`network_mac` AS `network_mac`,`printers`.`serial` AS `serial`,`printers`.`firmware_version` AS `firmware_version`,`printers`.`created_at` AS `created_at`,`printers`.`updated_at` AS `updated_at`,_junction.`queue_id` FROM `connected_print_queues` AS _junction INNER JOIN `printers` ON (_junction.`printer_uuid` = `printers`.`printer_uuid`) WHERE _junction.`queue_id` IN (");
            int size = queueIds.size();
            // Appends one comma-separated ? per id, so the bind indexes 1 through size used below
            // line up with the placeholders.
            StringUtil.appendPlaceholders(builder, size);
            builder.append(")");
            String sql = builder.toString();
            TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, size + 0);
            // SQLite bind indexes start at 1, not 0.
            int index = 1;

            for(String queueId : queueIds) {
               if (queueId == null) {
                  query.bindNull(index);
               } else {
                  query.bindString(index, queueId);
               }

               ++index;
            }

            Cursor cursor = DBUtil.query(this.database, query, false, null);

            try {
               while(cursor.moveToNext()) {
                  // Rows with a null queue id, or with an id whose map value is null, add nothing.
                  if (!cursor.isNull(14)) {
                     ArrayList<Printer> printers = printersByQueue.get(cursor.getString(14));
                     if (printers != null) {
                        String uuid;
                        if (cursor.isNull(0)) {
                           uuid = null;
                        } else {
                           uuid = cursor.getString(0);
                        }

                        String name;
                        if (cursor.isNull(1)) {
                           name = null;
                        } else {
                           name = cursor.getString(1);
                        }

                        String model;
                        if (cursor.isNull(2)) {
                           model = null;
                        } else {
                           model = cursor.getString(2);
                        }

                        String vendor;
                        if (cursor.isNull(3)) {
                           vendor = null;
                        } else {
                           vendor = cursor.getString(3);
                        }

                        // The connection type is stored as an integer code and converted through
                        // PrinterConnectionType.from.
                        PrinterConnectionType connectionType = PrinterConnectionType.from(cursor.getInt(4));
                        String password;
                        if (cursor.isNull(5)) {
                           password = null;
                        } else {
                           password = cursor.getString(5);
                        }

                        boolean useSecureConnection;
                        // Stored as an integer in which any nonzero value means true, so 1 and 2
                        // both read as secure.
                        if (cursor.getInt(6) != 0) {
                           useSecureConnection = true;
                        } else {
                           useSecureConnection = false;
                        }

                        String lastKnownIp;
                        if (cursor.isNull(7)) {
                           lastKnownIp = null;
                        } else {
                           lastKnownIp = cursor.getString(7);
                        }

                        String bluetoothAddress;
                        if (cursor.isNull(8)) {
                           bluetoothAddress = null;
                        } else {
                           bluetoothAddress = cursor.getString(8);
                        }

                        String networkMacAddress;
                        if (cursor.isNull(9)) {
                           networkMacAddress = null;
                        } else {
                           networkMacAddress = cursor.getString(9);
                        }

                        String serialNumber;
                        if (cursor.isNull(10)) {
                           serialNumber = null;
                        } else {
                           serialNumber = cursor.getString(10);
                        }

                        String firmwareVersion;
                        if (cursor.isNull(11)) {
                           firmwareVersion = null;
                        } else {
                           firmwareVersion = cursor.getString(11);
                        }

                        // Timestamps are stored as epoch milliseconds; a null column gives a null
                        // Date rather than the epoch.
                        Long createdAtMillis;
                        if (cursor.isNull(12)) {
                           createdAtMillis = null;
                        } else {
                           createdAtMillis = cursor.getLong(12);
                        }

                        Date createdAt = (createdAtMillis == null ? null : new Date(createdAtMillis));
                        Long updatedAtMillis = null;
                        if (!cursor.isNull(13)) {
                           updatedAtMillis = cursor.getLong(13);
                        }

                        Date updatedAt = (updatedAtMillis == null ? null : new Date(updatedAtMillis));
                        // Arguments follow column indexes 0 through 13 in order.
                        printers.add(new Printer(uuid, name, model, vendor, connectionType, password, useSecureConnection, lastKnownIp, bluetoothAddress, networkMacAddress, serialNumber, firmwareVersion, createdAt, updatedAt));
                     }
                  }
               }

            } finally {
               // Closed in finally so an exception while reading rows still releases the cursor.
               cursor.close();
            }
         }
      }
   }

   @Override
   public final io.reactivex.rxjava3.core.Observable observeAll() {
      TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
      String[] tables = new String[3];
      tables[0] = "connected_print_queues";
      tables[1] = "printers";
      tables[2] = "printqueue";
      // The seven printqueue columns are selected in the order PrintQueueQueryCallable reads them
      // by index, 0 for queue_id through 6 for updated_at. The query has no arguments and is
      // acquired once here, then lives as long as the callable.
      return RxRoom.createObservable(this.database, true, tables, new PrintQueueQueryCallable(this, RoomSQLiteQuery.acquire("SELECT `printqueue`.`queue_id` AS `queue_id`, `printqueue`.`printer_name` AS `printer_name`, `printqueue`.`facility_id` AS `facility_id`, `printqueue`.`username` AS `username`, `printqueue`.`password` AS `password`, `printqueue`.`created_at` AS `created_at`, `printqueue`.`updated_at` AS `updated_at` FROM printqueue", 0)));
   }

   @Override
   public final io.reactivex.rxjava3.core.Completable update(PrintQueue queue) {
      // Deferred like the other writes: each subscription makes one update attempt.
      return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(new PrintQueueUpdateCallable(this, queue));
   }

   /**
    * Binds a PrintQueue to the seven INSERT placeholders in column order, and binds SQL NULL for
    * each null field.
    */
   public static final class PrintQueueInsertAdapter extends EntityInsertionAdapter {
      public PrintQueueInsertAdapter(RoomDatabase database) {
         super(database);
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object entity) {
         // The entity has to be a PrintQueue; any other type throws ClassCastException here.
         PrintQueue queue = (PrintQueue)entity;
         String value = queue.queueId;
         if (value == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, value);
         }

         value = queue.printerName;
         if (value == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, value);
         }

         value = queue.facilityId;
         if (value == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, value);
         }

         value = queue.username;
         if (value == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, value);
         }

         value = queue.password;
         if (value == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, value);
         }

         // Dates are written as epoch milliseconds, the same form the read code turns back into a
         // Date with new Date(millis).
         Long millis = (queue.createdAt == null ? null : queue.createdAt.getTime());
         if (millis == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, millis);
         }

         millis = (queue.updatedAt == null ? null : queue.updatedAt.getTime());
         if (millis == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, millis);
         }
      }

      @Override
      public final String createQuery() {
         // OR ABORT makes a row whose queue_id already exists fail this statement and undo its own
         // changes instead of replacing the row.
         return "INSERT OR ABORT INTO `printqueue` (`queue_id`,`printer_name`,`facility_id`,`username`,`password`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }
   }

   /**
    * One compiled DELETE shared by every delete; its single placeholder takes the queue id.
    */
   public static final class PrintQueueDeleteQuery extends SharedSQLiteStatement {
      public PrintQueueDeleteQuery(RoomDatabase database) {
         super(database);
      }

      @Override
      public final String createQuery() {
         return "DELETE FROM printqueue WHERE queue_id = ?";
      }
   }

   /**
    * Binds the same seven values as the insert adapter, then the queue id once more as the WHERE
    * key.
    */
   public static final class PrintQueueUpdateAdapter extends EntityDeletionOrUpdateAdapter {
      public PrintQueueUpdateAdapter(RoomDatabase database) {
         super(database);
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object entity) {
         PrintQueue queue = (PrintQueue)entity;
         String value = queue.queueId;
         if (value == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, value);
         }

         value = queue.printerName;
         if (value == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, value);
         }

         value = queue.facilityId;
         if (value == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, value);
         }

         value = queue.username;
         if (value == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, value);
         }

         value = queue.password;
         if (value == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, value);
         }

         Long millis = (queue.createdAt == null ? null : queue.createdAt.getTime());
         if (millis == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, millis);
         }

         millis = (queue.updatedAt == null ? null : queue.updatedAt.getTime());
         if (millis == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, millis);
         }

         // Placeholder 8 repeats the value in placeholder 1, so the row is matched by the queue's
         // own id and its queue_id is set to that same value.
         value = queue.queueId;
         if (value == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, value);
         }
      }

      @Override
      public final String createQuery() {
         // If no row matches, nothing changes and no error follows; OR ABORT only governs
         // constraint conflicts.
         return "UPDATE OR ABORT `printqueue` SET `queue_id` = ?,`printer_name` = ?,`facility_id` = ?,`username` = ?,`password` = ?,`created_at` = ?,`updated_at` = ? WHERE `queue_id` = ?";
      }
   }
}
