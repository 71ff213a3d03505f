/*
 * Shared Room statement that deletes every row of double_properties; callers acquire it, execute
 * it, then release it.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoubleClearer extends SharedSQLiteStatement {
  public DoubleClearer(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM double_properties";
    return _query;
  }
}
