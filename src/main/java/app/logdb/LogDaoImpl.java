/*
 * Stores log lines in the Room table log_lines and reads them back through blocking calls. Reads
 * acquire a pooled RoomSQLiteQuery and release it, together with the cursor, in a finally block.
 * Writes take a compiled statement from one of three helper classes built in the constructor and
 * run it inside its own transaction. Callers can insert batches, count rows, read up to a limit,
 * delete up to an id, or trim the table to the newest ids.
 */
package app.logdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LogDaoImpl extends LogDao {
   /**
    * The insert binds ids through nullif(?, 0), so a LogLine with this id is inserted with a NULL
    * _id.
    */
   public static final int DEFAULT_ID = 0;
   public final RoomDatabase db;
   /**
    * Each helper hands out a reusable compiled statement through acquire, and every acquire in
    * this class is paired with a release in a finally block.
    */
   public final LogDaoImpl.LogLineInsertAdapter insertAdapter;
   public final DeleteExcessQuery trimAdapter;
   public final DeleteUpToIdQuery deleteByIdAdapter;

   public LogDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertAdapter = new LogDaoImpl.LogLineInsertAdapter(db);
      this.trimAdapter = new DeleteExcessQuery(db);
      this.deleteByIdAdapter = new DeleteUpToIdQuery(db);
   }

   @Override
   public final long count2() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(1) FROM log_lines", 0);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      long count;
      try {
         if(!cursor.moveToFirst()) {
            count = 0L;
            return count;
         }

         count = cursor.getLong(0);
      } finally {
         cursor.close();
         query.release();
      }

      return count;
   }

   @Override
   public final int deleteUpTo(long maxId) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.deleteByIdAdapter.acquire();
      statement.bindLong(1, maxId);
      this.db.beginTransaction();

      int deleted;
      try {
         deleted = statement.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.deleteByIdAdapter.release(statement);
      }

      return deleted;
   }

   @Override
   public final void insert(List<LogLine> lines) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      try {
         this.insertAdapter.insert(lines);
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
      }

   }

   @Override
   public final ArrayList getLines(int limit) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM log_lines limit ?", 1);
      query.bindLong(1, limit);
      this.db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.db, query, false, null);

      ArrayList result;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
         int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
         int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
         int errorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "error");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
         int appVerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_ver");
         ArrayList lines = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            long createdAt = cursor.getLong(createdAtIndex);
            int priority = cursor.getInt(priorityIndex);
            String tag;
            // Nullable text columns are checked with isNull first so that a NULL becomes a null
            // field.
            if(cursor.isNull(tagIndex)) {
               tag = null;
            } else {
               tag = cursor.getString(tagIndex);
            }

            String message;
            if(cursor.isNull(messageIndex)) {
               message = null;
            } else {
               message = cursor.getString(messageIndex);
            }

            String error;
            if(cursor.isNull(errorIndex)) {
               error = null;
            } else {
               error = cursor.getString(errorIndex);
            }

            String userId;
            if(cursor.isNull(userIdIndex)) {
               userId = null;
            } else {
               userId = cursor.getString(userIdIndex);
            }

            String sessionId;
            if(cursor.isNull(sessionIdIndex)) {
               sessionId = null;
            } else {
               sessionId = cursor.getString(sessionIdIndex);
            }

            String appVer;
            if(cursor.isNull(appVerIndex)) {
               appVer = null;
            } else {
               appVer = cursor.getString(appVerIndex);
            }

            LogLine line = new LogLine(createdAt, priority, tag, message, error, userId, sessionId, appVer);
            // The constructor takes no id, so the row key is set on the line after it is built.
            line.id = cursor.getLong(idIndex);
            lines.add(line);
         }

         result = lines;
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   @Override
   public final int trimToCount(int maxCount) {
      this.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = this.trimAdapter.acquire();
      statement.bindLong(1, maxCount);
      this.db.beginTransaction();

      int deleted;
      try {
         deleted = statement.executeUpdateDelete();
         this.db.setTransactionSuccessful();
      } finally {
         this.db.endTransaction();
         this.trimAdapter.release(statement);
      }

      return deleted;
   }

   public static final class DeleteExcessQuery extends SharedSQLiteStatement {
      public DeleteExcessQuery(RoomDatabase db) {
         super(db);
      }

      @Override
      public final String createQuery() {
         return "DELETE FROM log_lines WHERE _id <= (SELECT max(_id)-? FROM log_lines)";
      }
   }

   public static final class DeleteUpToIdQuery extends SharedSQLiteStatement {
      public DeleteUpToIdQuery(RoomDatabase db) {
         super(db);
      }

      @Override
      public final String createQuery() {
         return "DELETE FROM log_lines WHERE _id <= ?";
      }
   }

   /**
    * Binds a LogLine's fields to the nine placeholders in the column order of createQuery, with
    * NULL for each null text field.
    */
   public static final class LogLineInsertAdapter extends EntityInsertionAdapter {
      public LogLineInsertAdapter(RoomDatabase db) {
         super(db);
      }

      @Override
      public final String createQuery() {
         // OR ABORT makes a constraint conflict throw rather than replace or skip the row.
         return "INSERT OR ABORT INTO `log_lines` (`_id`,`created_at`,`priority`,`tag`,`message`,`error`,`user_id`,`session_id`,`app_ver`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object entity) {
         LogLine line = (LogLine)entity;
         statement.bindLong(1, line.id);
         statement.bindLong(2, line.createdAt);
         statement.bindLong(3, line.priority);
         if(line.tag == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, line.tag);
         }

         if(line.message == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, line.message);
         }

         if(line.error == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, line.error);
         }

         if(line.userId == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, line.userId);
         }

         if(line.sessionId == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, line.sessionId);
         }

         if(line.appVer == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, line.appVer);
         }

      }
   }
}
