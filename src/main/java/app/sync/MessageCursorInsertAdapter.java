package app.sync;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.messages.model.MessageCursor;

import java.time.Instant;

/**
 * Binds query_id, end_cursor and lastUpdate to placeholders 1, 2 and 3 in column order. A null
 * field takes the other branch for its index.
 */
public final class MessageCursorInsertAdapter extends EntityInsertionAdapter {
  public MessageCursorInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `message_cursors` (`query_id`,`end_cursor`,`lastUpdate`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(d6.f_2 statement, Object entity) {
    MessageCursor messageCursor = (MessageCursor)entity;
    if(messageCursor.queryId == null) {
      statement.y1(1);
    }
    else {
      statement.S0(1, messageCursor.queryId);
    }

    if(messageCursor.endCursor == null) {
      statement.y1(2);
    }
    else {
      statement.S0(2, messageCursor.endCursor);
    }

    Instant lastUpdate = messageCursor.lastUpdate;
    // The Instant is stored as epoch millis, so Instant.ofEpochSecond(2) binds 2000. This must
    // match the Instant.ofEpochMilli read in the DAO.
    Long millis = lastUpdate == null ? null : lastUpdate.toEpochMilli();
    if(millis == null) {
      statement.y1(3);
    }
    else {
      statement.d1(3, ((long)millis));
    }
  }
}
