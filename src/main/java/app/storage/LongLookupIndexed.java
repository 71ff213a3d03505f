/*
 * Runs a Room query on the DAO's database and builds a LongEntity from its first row only,
 * returning null when the query yields nothing. Each column index is looked up by name, so the
 * query may select the columns in any order. The statement is held for repeated calls and released
 * when the object is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.model.PropertyScope;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.concurrent.Callable;

// Reads the first row of the query as a LongEntity, or null when there is none
public final class LongLookupIndexed implements Callable<LongEntity> {
  public final PropertyDao dao;
  public final RoomSQLiteQuery _statement;

  public LongLookupIndexed(final PropertyDao dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final void finalize() {
    // Releases the statement back to Room's shared pool, after which call() must not run.
    _statement.release();
  }

  @Override
  public final LongEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException when the named column is absent from the
      // result.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final LongEntity _result;
      // Only the first row is read; an empty cursor leads to a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        // Expiry is stored as epoch milliseconds; for example 2000 maps to an Instant two seconds
        // after the epoch, and NULL maps to null.
        final Instant _tmpExpiresAt = TimeConverter.fromMillis(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Update time is stored as ISO offset text; NULL maps to null, while unparseable text
        // throws and the finally block still closes the cursor.
        final OffsetDateTime _tmpUpdatedAt = TimeConverter.parseOffsetDateTime(_tmp_1);
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        final PropertyScope _tmpScope;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfScope);
        _tmpScope = PropertyDao.scopeFromString(dao, _tmp_2);
        _result = new LongEntity(_tmpName,_tmpUpdatedAt,_tmpExpiresAt,_tmpValue,_tmpScope);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
