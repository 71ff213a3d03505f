/*
 * Maps every row of a Room query on the DAO's database to a DoubleEntity, in cursor order, and
 * returns no rows as an empty list. The statement stays held so call() can be repeated, and it is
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

// Reads every row of the query as a DoubleEntity, columns by position
public final class DoubleListQuery implements Callable<List<DoubleEntity>> {
  public final PropertyDao dao;
  public final RoomSQLiteQuery _statement;

  public DoubleListQuery(final PropertyDao dao, final RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public final void finalize() {
    // Returns the statement to Room's shared query pool, so it must not be run after this.
    _statement.release();
  }

  @Override
  public final List<DoubleEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Columns are read by fixed position, so the query must select name, expiresAt, updatedAt,
      // value and scope in this order, which differs from the constructor's argument order.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfExpiresAt = 1;
      final int _cursorIndexOfUpdatedAt = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfScope = 4;
      // Presized to the row count so the list never regrows while filling.
      final List<DoubleEntity> _result = new ArrayList<DoubleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoubleEntity _item;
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
          // The column holds epoch milliseconds: NULL stays null, and 1500 becomes an Instant 1.5
          // seconds after the epoch.
          _tmp = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        final Instant _tmpExpiresAt = TimeConverter.fromMillis(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // The column holds ISO offset text: NULL gives null, and malformed text throws out of
        // call(), with the cursor still closed in finally.
        final OffsetDateTime _tmpUpdatedAt = TimeConverter.parseOffsetDateTime(_tmp_1);
        final double _tmpValue;
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final PropertyScope _tmpScope;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfScope);
        _tmpScope = PropertyDao.scopeFromString(dao, _tmp_2);
        _item = new DoubleEntity(_tmpName,_tmpUpdatedAt,_tmpExpiresAt,_tmpValue,_tmpScope);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
