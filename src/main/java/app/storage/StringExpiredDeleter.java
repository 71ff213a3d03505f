/*
 * Shared Room statement deleting string_properties rows whose expiresAt is set and whose
 * datetime(expiresAt) is less than datetime('now'); NULL expiresAt rows stay.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StringExpiredDeleter extends SharedSQLiteStatement {
  public StringExpiredDeleter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM string_properties WHERE expiresAt IS NOT NULL AND datetime(expiresAt) < datetime('now')";
    return _query;
  }
}
