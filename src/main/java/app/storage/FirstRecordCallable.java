/*
 * Runs a Room query on the DAO's database and turns the first result row into a CacheRecord, or
 * null when the query returns no rows; the cursor is closed whether reading succeeds or throws.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstRecordCallable implements Callable {
  public final RoomSQLiteQuery statement;
  
  public final PropertyDao dao;
  
  public FirstRecordCallable(PropertyDao paramPropertyDao, RoomSQLiteQuery paramRoomSQLiteQuery) {
    this.dao = paramPropertyDao;
    this.statement = paramRoomSQLiteQuery;
  }
  
  public final Object call() throws Exception {
    PropertyDao propertyDao = this.dao;
    Cursor cursor = DBUtil.query(propertyDao.__db, this.statement, false, null);
    try {
      // Columns are looked up by name, so a query lacking any of the five fails here with an
      // exception before any row is read.
      int i = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int j = CursorUtil.getColumnIndexOrThrow(cursor, "expiresAt");
      int k = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
      int m = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
      int n = CursorUtil.getColumnIndexOrThrow(cursor, "value");
      // Only the first row is used; scope is read without a null check and converted through the
      // DAO.
      return cursor.moveToFirst() ? new CacheRecord(cursor.isNull(i) ? null : cursor.getString(i), TimeConverter.parseOffsetDateTime(cursor.isNull(k) ? null : cursor.getString(k)), TimeConverter.fromMillis(cursor.isNull(j) ? null : Long.valueOf(cursor.getLong(j))), cursor.isNull(n) ? null : cursor.getString(n), PropertyDao.scopeFromString(propertyDao, cursor.getString(m))) : null;
    } finally {
      cursor.close();
    } 
  }
  
  public final void finalize() {
    this.statement.release();
  }
}
