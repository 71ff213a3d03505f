/*
 * Inserts every entity in the list inside one transaction and returns the generated row ids as a
 * list. If insertion throws, success is never marked, so the transaction ends without committing
 * and the exception propagates.
 */
package app.sync;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertIdsCallable implements Callable {
  public final MessageDao dao;
  public final List list;

  public InsertIdsCallable(MessageDao dao, List list) {
    super();
    this.dao = dao;
    this.list = list;
  }

  @Override
  public final Object call() {
    MessageDao messageDao = this.dao;
    RoomDatabase database = messageDao.database;
    database.beginTransaction();
    try {
      List ids = messageDao.insertAdapter.insertAndReturnIdsList(this.list);
      database.setTransactionSuccessful();
      return ids;
    }
    finally {
      database.endTransaction();
    }
  }
}
