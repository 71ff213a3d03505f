package app.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.emoji2.text.i_2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.messages.model.MessageCursor;

import app.support.ChatHelper;

import kotlin.Unit;

import java.time.Instant;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Room DAO for message_cursors rows keyed by query_id. Each call wraps its database work in a
 * Callable and hands it on with the continuation.
 */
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
  public final Object deleteByQueryId(String queryId, i60.d_2<? super Unit> continuation) {
    // The delete runs in its own transaction. The shared statement must be released in finally
    // whether or not execution succeeds.
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        MessageCursorDao dao = MessageCursorDao.this;
        SharedSQLiteStatement statement = dao.deleteQuery;
        d6.f_2 boundStatement = statement.acquire();
        String value = queryId;
        // A null key takes its own binding path. Because the SQL compares with "=", a null
        // query_id matches no rows in SQLite.
        if(value == null) {
          boundStatement.y1(1);
        }
        else {
          boundStatement.S0(1, value);
        }
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          boundStatement.M();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          // If setTransactionSuccessful was not reached, ending the transaction here rolls the
          // delete back.
          database.endTransaction();
          statement.release(boundStatement);
        }
      }
    };
    return i_2.u(this.database, callable, continuation);
  }

  @Override
  public final Object insert(MessageCursor messageCursor, i60.d_2<? super Unit> continuation) {
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        MessageCursorDao dao = MessageCursorDao.this;
        RoomDatabase database = dao.database;
        // The adapter uses INSERT OR REPLACE, so a row that conflicts on a key is overwritten
        // instead of failing.
        database.beginTransaction();
        try {
          dao.insertAdapter.insert(messageCursor);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        }
        finally {
          database.endTransaction();
        }
      }
    };
    return i_2.u(this.database, callable, continuation);
  }

  @Override
  public final Object getByQueryId(String queryId, i60.d_2<? super MessageCursor> continuation) {
    TreeMap<Integer, RoomSQLiteQuery> pool = RoomSQLiteQuery.i;
    // The query is built and bound on the calling thread with one argument. It is released in
    // finally only after the cursor closes.
    RoomSQLiteQuery query = RoomSQLiteQuery.a_2.a(1, "SELECT * FROM message_cursors WHERE query_id = ?");
    if(queryId == null) {
      query.y1(1);
    }
    else {
      query.S0(1, queryId);
    }
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new Callable() {
      @Override
      public final Object call() throws Exception {
        RoomDatabase database = MessageCursorDao.this.database;
        RoomSQLiteQuery roomQuery = query;
        Cursor cursor = ChatHelper.query(database, roomQuery, false);
        Object result;
        try {
          int queryIdIndex = ChatHelper.getColumnIndexOrThrow(cursor, "query_id");
          int endCursorIndex = ChatHelper.getColumnIndexOrThrow(cursor, "end_cursor");
          int lastUpdateIndex = ChatHelper.getColumnIndexOrThrow(cursor, "lastUpdate");
          // Only the first row is read. With no row the result stays null.
          boolean moveToFirst = cursor.moveToFirst();
          Instant lastUpdate = null;
          result = null;
          if(moveToFirst) {
            String rowQueryId = cursor.isNull(queryIdIndex) ? null : cursor.getString(queryIdIndex);
            String endCursor = cursor.isNull(endCursorIndex) ? null : cursor.getString(endCursorIndex);
            // lastUpdate is stored as epoch milliseconds, so 1500 becomes 1.5 s after the epoch. A
            // null column gives a null Instant.
            Long lastUpdateMillis = cursor.isNull(lastUpdateIndex) ? null : cursor.getLong(lastUpdateIndex);
            if(lastUpdateMillis != null) {
              lastUpdate = Instant.ofEpochMilli(lastUpdateMillis.longValue());
            }
            result = new MessageCursor(rowQueryId, endCursor, lastUpdate);
          }
        }
        finally {
          cursor.close();
          roomQuery.o();
        }
        return result;
      }
    };
    return i_2.t(this.database, signal, callable, continuation);
  }
}
