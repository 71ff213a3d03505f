/*
 * Each method hands its work to a statement or adapter built once in the constructor against the
 * same database. The query-id delete and the read-flag update run in explicit transactions. The
 * suspending methods pass the caller's Continuation to CoroutinesRoom or withTransaction.
 */
package app.sync;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.model.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the `messages` rows of each query: a paged list per query id, clearing a query's
 * rows, marking one message read, and the insert-or-update of a fetched page.
 */
public final class MessageDao implements SyncQueue {
  public final RoomDatabase database;
  public final MessageInsertAdapter insertAdapter;
  /**
   * Named deleteQuery, but it holds the MessageUpdateAdapter, which rewrites whole rows by id.
   */
  public final MessageUpdateAdapter deleteQuery;
  /**
   * Holds the statement that removes one query id's rows; enqueue binds its single placeholder.
   */
  public final MessageDeleteQuery deleteByQueryIdStatement;
  /**
   * Holds the statement remove uses. Placeholder 1 is the is_read value and placeholder 2 is the
   * message id.
   */
  public final MessageReadUpdateQuery readUpdateStatement;

  public MessageDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new MessageInsertAdapter(database);
    this.deleteQuery = new MessageUpdateAdapter(database);
    this.deleteByQueryIdStatement = new MessageDeleteQuery(database);
    this.readUpdateStatement = new MessageReadUpdateQuery(database);
  }

  @Override
  public final MessageListQuery lookup(String queryId) {
    // Rows come newest first by timestamp. bindMessage stores timestamps as toString() text, so
    // this order compares text.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE query_id = ? ORDER BY timestamp DESC", 1);
    query.bindString(1, queryId);
    return new MessageListQuery(this, query, this.database, "messages");
  }

  @Override
  public final Object enqueue(String queryId, Continuation<? super Unit> continuation) {
    // Wrapped in a Callable so CoroutinesRoom can run it; the true argument runs it in a
    // transaction.
    Callable<Unit> callable = () -> {
      SupportSQLiteStatement statement = deleteByQueryIdStatement.acquire();
      statement.bindString(1, queryId);
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
        deleteByQueryIdStatement.release(statement);
      }
    };
    return CoroutinesRoom.execute(this.database, true, callable, continuation);
  }

  @Override
  public final void remove(String messageId) {
    // remove blocks its thread, so Room rejects a call made from inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = this.readUpdateStatement.acquire();
    // The flag 1 marks the message read, matching how bindMessage stores booleans as 1 and 0.
    statement.bindLong(1, 1L);
    statement.bindString(2, messageId);
    this.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.readUpdateStatement.release(statement);
    }
  }

  @Override
  public final Object selectUnsentItems(ArrayList<Message> items, Continuation<? super Unit> continuation) {
    // BatchInsertFunction runs inside one withTransaction. If it throws, the whole batch rolls
    // back.
    return RoomDatabaseKt.withTransaction(this.database, new BatchInsertFunction(this, items), continuation);
  }

  @Override
  public final Object fetchFlags(List<Message> items, Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(this.database, true, new InsertIdsCallable(this, items), continuation);
  }

  @Override
  public final Object markSent(ArrayList<Message> items, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new DeleteMultipleCallable(this, items), continuation);
  }
}
