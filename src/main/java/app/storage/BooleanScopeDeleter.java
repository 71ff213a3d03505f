/*
 * Shared Room statement deleting the boolean_properties rows whose scope column equals the single
 * text argument bound at index 1.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BooleanScopeDeleter extends SharedSQLiteStatement {
  public BooleanScopeDeleter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM boolean_properties WHERE scope = ?";
    return _query;
  }
}
