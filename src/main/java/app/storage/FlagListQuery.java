/*
 * Maps every row of a Room query on the DAO's database to a FlagEntity, in cursor order, and
 * returns no rows as an empty list. The statement is kept so call() can run again, and it is
 * released only at finalization.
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
import java.util.List;
import java.util.concurrent.Callable;

// Reads every row of the query as a FlagEntity, columns by position
public final class FlagListQuery implements Callable<List<FlagEntity>> {
  public final PropertyDao dao;
  public final RoomSQLiteQuery _statement;

  public FlagListQuery(final PropertyDao dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final void finalize() {
    // Returns the statement to Room's shared query pool, so it must not be run after this.
    _statement.release();
  }

  @Override
  public final List<FlagEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Columns are read by fixed position, so the query must select name, expiresAt, updatedAt,
      // value and scope in this order, unlike the constructor's argument order.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfExpiresAt = 1;
      final int _cursorIndexOfUpdatedAt = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfScope = 4;
      // Sized to the row count up front so the list does not regrow.
      final List<FlagEntity> _result = new ArrayList<FlagEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FlagEntity _item;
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
        // Epoch milliseconds become an Instant; for example 1500 is 1.5 seconds after the epoch,
        // and NULL stays null.
        final Instant _tmpExpiresAt = TimeConverter.fromMillis(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // ISO offset text becomes an OffsetDateTime; NULL gives null, and malformed text throws
        // with the cursor still closed.
        final OffsetDateTime _tmpUpdatedAt = TimeConverter.parseOffsetDateTime(_tmp_1);
        final boolean _tmpValue;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValue);
        // Stored as an integer: 0 becomes false, and any nonzero value, such as 1 or 5, becomes
        // true.
        _tmpValue = _tmp_2 != 0;
        final PropertyScope _tmpScope;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfScope);
        _tmpScope = PropertyDao.scopeFromString(dao, _tmp_3);
        _item = new FlagEntity(_tmpName,_tmpUpdatedAt,_tmpExpiresAt,_tmpValue,_tmpScope);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
