/*
 * Sets is_read to the first bound value on messages whose message_id equals the second bound
 * value.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageReadUpdateQuery extends SharedSQLiteStatement {
  public MessageReadUpdateQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE messages SET is_read = ? WHERE message_id = ?";
  }
}
