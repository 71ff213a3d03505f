/*
 * Stores paging cursors for message queries in the message_cursors table, keyed by query id, and
 * runs each operation through CoroutinesRoom so callers suspend on a Continuation. insert removes
 * the row for a query id, save writes or replaces a row, and load reads one back. The two writes
 * run in transactions, while load runs as a non-transactional read tied to a CancellationSignal.
 */
package app.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.model.MessageCursor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.time.Instant;
import java.util.concurrent.Callable;

public final class MessageCursorDao implements ItemStore {
  public final RoomDatabase database;
  public final MessageCursorInsertAdapter insertAdapter;
  public final MessageCursorDeleteQuery deleteQuery;

  public MessageCursorDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new MessageCursorInsertAdapter(database);
    this.deleteQuery = new MessageCursorDeleteQuery(database);
  }

  @Override
  public final Object insert(String queryId, Continuation<? super Unit> continuation) {
    // Runs the shared DELETE statement with queryId bound, so any cursor saved for that query is
    // removed; a null id binds NULL, which matches no row under "=".
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        MessageCursorDao dao = MessageCursorDao.this;
        SharedSQLiteStatement statement = dao.deleteQuery;
        SupportSQLiteStatement boundStatement = statement.acquire();
        String value = queryId;
        if(value == null) {
          boundStatement.bindNull(1);
        }
        else {
          boundStatement.bindString(1, value);
        }
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          boundStatement.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          database.endTransaction();
          // The statement goes back to the shared pool only after the transaction ends, whether
          // the delete succeeded or threw.
          statement.release(boundStatement);
        }
      }
    };
    // The true argument runs the callable in a transaction context.
    return CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public final Object save(MessageCursor messageCursor, Continuation<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        MessageCursorDao dao = MessageCursorDao.this;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          // The adapter uses INSERT OR REPLACE, so saving a cursor for an existing query id
          // overwrites the stored row.
          dao.insertAdapter.insert(messageCursor);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          database.endTransaction();
        }
      }
    };
    return CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public final Object load(String queryId, Continuation<? super MessageCursor> continuation) {
    // The parameter is bound on the caller's thread before the callable runs; index 1 is the only
    // placeholder.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message_cursors WHERE query_id = ?", 1);
    if(queryId == null) {
      query.bindNull(1);
    }
    else {
      query.bindString(1, queryId);
    }
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        RoomDatabase database = MessageCursorDao.this.database;
        RoomSQLiteQuery roomQuery = query;
        Cursor cursor = DBUtil.query(database, roomQuery, false, null);
        Object result;
        try {
          int queryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "query_id");
          int endCursorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_cursor");
          int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
          // Only the first row is read; when there is no row the result stays null, so callers get
          // null for an unknown query id.
          boolean moveToFirst = cursor.moveToFirst();
          Instant lastUpdate = null;
          result = null;
          if(moveToFirst) {
            String rowQueryId = cursor.isNull(queryIdIndex) ? null : cursor.getString(queryIdIndex);
            String endCursor = cursor.isNull(endCursorIndex) ? null : cursor.getString(endCursorIndex);
            Long lastUpdateMillis = cursor.isNull(lastUpdateIndex) ? null : cursor.getLong(lastUpdateIndex);
            if(lastUpdateMillis != null) {
              // lastUpdate is stored as epoch milliseconds, so a stored 1500 becomes an Instant
              // 1.5 seconds after the epoch.
              lastUpdate = Instant.ofEpochMilli(lastUpdateMillis.longValue());
            }
            result = new MessageCursor(rowQueryId, endCursor, lastUpdate);
          }
        }
        finally {
          cursor.close();
          // Both the cursor and the pooled query are released even when a column lookup throws.
          roomQuery.release();
        }
        return result;
      }
    };
    return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }
}
