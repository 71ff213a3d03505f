/*
 * Shared Room statement that deletes every row of string_properties; callers acquire it, execute
 * it, then release it.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StringClearer extends SharedSQLiteStatement {
  public StringClearer(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM string_properties";
    return _query;
  }
}
