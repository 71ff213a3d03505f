/*
 * Writes a MessageCursor into message_cursors, and INSERT OR REPLACE replaces any row it conflicts
 * with.
 */
package app.sync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.model.MessageCursor;

import java.time.Instant;

public final class MessageCursorInsertAdapter extends EntityInsertionAdapter {
  public MessageCursorInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `message_cursors` (`query_id`,`end_cursor`,`lastUpdate`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Each null field binds NULL in place of a value, following the column order of the query:
    // query_id, end_cursor, lastUpdate.
    MessageCursor messageCursor = (MessageCursor)entity;
    if(messageCursor.getQueryId() == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, messageCursor.getQueryId());
    }

    if(messageCursor.getEndCursor() == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, messageCursor.getEndCursor());
    }

    Instant lastUpdate = messageCursor.getLastUpdate();
    // lastUpdate is stored as epoch milliseconds, which MessageCursorDao.load turns back into an
    // Instant with Instant.ofEpochMilli.
    Long millis = lastUpdate == null ? null : lastUpdate.toEpochMilli();
    if(millis == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindLong(3, ((long)millis));
    }
  }
}
