/*
 * Shared statement that deletes every message whose query_id equals the bound parameter.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageDeleteQuery extends SharedSQLiteStatement {
  public MessageDeleteQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM messages WHERE query_id = ?";
  }
}
