package app.sync;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Updates every listed message in a single transaction. If handleMultiple throws, none of the
 * updates take effect, because success is never marked.
 */
public final class DeleteMultipleCallable implements Callable {
  public final MessageDao dao;
  public final List list;

  public DeleteMultipleCallable(MessageDao dao, ArrayList list) {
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
      messageDao.deleteQuery.handleMultiple(this.list);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    }
    finally {
      database.endTransaction();
    }
  }
}
