/*
 * Shared Room statement that deletes every row of boolean_properties; callers acquire it, execute
 * it, then release it.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BooleanClearer extends SharedSQLiteStatement {
  public BooleanClearer(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM boolean_properties";
    return _query;
  }
}
