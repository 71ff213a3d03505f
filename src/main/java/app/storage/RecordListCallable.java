/*
 * Runs a Room query on the DAO's database and collects every result row into a list of
 * CacheRecords, closing the cursor afterwards; an empty result gives an empty list.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.PropertyScope;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordListCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final PropertyDao dao;

  public RecordListCallable(PropertyDao paramPropertyDao, RoomSQLiteQuery paramRoomSQLiteQuery) {
    this.dao = paramPropertyDao;
    this.statement = paramRoomSQLiteQuery;
  }

  public final Object call() throws Exception {
    PropertyDao propertyDao = this.dao;
    Cursor cursor = DBUtil.query(propertyDao.__db, this.statement, false, null);
    try {
      // Sized from the row count so adding rows never regrows the list.
      ArrayList<CacheRecord> arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String str1;
        // Columns are read by position, so the query must select name, expiresAt, updatedAt, scope
        // and value in exactly that order.
        if (cursor.isNull(0)) {
          str1 = null;
        } else {
          str1 = cursor.getString(0);
        } 
        Instant instant = TimeConverter.fromMillis(cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)));
        String str2 = cursor.isNull(2) ? null : cursor.getString(2);
        OffsetDateTime offsetDateTime = TimeConverter.parseOffsetDateTime(str2);
        String str3 = cursor.getString(3);
        PropertyScope propertyScope = PropertyDao.scopeFromString(propertyDao, str3);
        // str2 is reused for the value once the update time has been parsed from it.
        if (cursor.isNull(4)) {
          str2 = null;
        } else {
          str2 = cursor.getString(4);
        } 
        arrayList.add(new CacheRecord(str1, offsetDateTime, instant, str2, propertyScope));
      } 
      return arrayList;
    } finally {
      cursor.close();
    } 
  }

  /**
   * The statement is released only at finalization, so call may run more than once before then.
   */
  public final void finalize() {
    this.statement.release();
  }
}
