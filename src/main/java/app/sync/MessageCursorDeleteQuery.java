/*
 * Shared statement that deletes the cursor row whose query_id equals the bound parameter.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageCursorDeleteQuery extends SharedSQLiteStatement {
  public MessageCursorDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM message_cursors WHERE query_id = ?";
  }
}
