/*
 * Implements the printer DAO on a Room database, with three statement adapters built once in the
 * constructor and shared by every call. Writes are returned as Completables that wrap callables
 * holding this DAO, and the wrapped callable is invoked on each subscription. Reads run SELECT *
 * FROM printers filtered on the vendor column and map each cursor row into a Printer column by
 * column. The observable read hands its statement to RxRoom, so the query re-runs when the
 * printers table changes. The adapters' bind methods fix the column order and value encodings that
 * the readers decode.
 */
package app.print.printers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;



import androidx.room.rxjava3.RxRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

public final class PrinterDaoImpl implements PrinterDao {
  /**
   * Room database shared by the adapters and the read queries; callables reach it through this
   * public field to begin, mark and end transactions.
   */
  public final RoomDatabase database;
  /**
   * Binds all fourteen columns of a Printer for INSERT OR ABORT; callables such as
   * InsertPrinterCallable call it through this field.
   */
  public final PrinterDaoImpl.InsertAdapter insertAdapter;
  public final PrinterDaoImpl.DeleteAdapter deleteAdapter;
  public final PrinterDaoImpl.UpdateAdapter updateAdapter;

  /**
   * All three adapters take the same database, so their statements run inside the transactions
   * that this DAO's callables open on it.
   */
  public PrinterDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new PrinterDaoImpl.InsertAdapter(database);
    this.deleteAdapter = new PrinterDaoImpl.DeleteAdapter(database);
    this.updateAdapter = new PrinterDaoImpl.UpdateAdapter(database);
  }

  @Override
  public final io.reactivex.rxjava3.core.Completable delete(final ImmutableList printers) {
    // Wraps an InsertPrintersTask holding this DAO and the list; CompletableFromCallable invokes
    // it on each subscription, completes when it returns and signals an error if it throws.
    final InsertPrintersTask _callable = new InsertPrintersTask(this, printers);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(_callable);
  }

  @Override
  public final io.reactivex.rxjava3.core.Completable insert(final Printer printer) {
    // Same deferred pattern as delete, with an InsertPrinterTask for one printer.
    final InsertPrinterTask _callable = new InsertPrinterTask(this, printer);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(_callable);
  }

  @Override
  public final ArrayList<Printer> findByQueueId(final String property) {
    // The single placeholder is compared against the vendor column, so the argument is matched
    // against stored vendor values.
    final String _sql = "SELECT * FROM printers WHERE vendor == ?";
    // Acquires a pooled query object with one bind slot; it has to be released, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and vendor == NULL is never true in SQLite, so a null key
    // returns an empty list.
    if (property == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, property);
    }
    // Throws if the caller is inside a Room suspending transaction, since this query blocks and
    // runs on the calling thread.
    database.assertNotSuspendingTransaction();
    // Runs the query synchronously without copying the cursor and with no cancellation signal; the
    // cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a column missing from the result
      // makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfSecureConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "secure_connection");
      final int _cursorIndexOfLastKnownIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_known_ip");
      final int _cursorIndexOfBluetoothMac = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth_mac");
      final int _cursorIndexOfNetworkMac = CursorUtil.getColumnIndexOrThrow(_cursor, "network_mac");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Pre-sized to the row count; no matching rows yields an empty list, not null.
      final ArrayList<Printer> _result = new ArrayList<Printer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Printer _item;
        final String _tmpUuid;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getString(_cursorIndexOfModel);
        }
        final String _tmpVendor;
        if (_cursor.isNull(_cursorIndexOfVendor)) {
          _tmpVendor = null;
        } else {
          _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
        }
        final PrinterConnectionType _tmpConnectionType;
        // The integer the adapters write from connectionType.value is read with no null check and
        // turned back into the enum by PrinterConnectionType.from.
        _tmpConnectionType = PrinterConnectionType.from(_cursor.getInt(_cursorIndexOfConnectionType));
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final boolean _tmpSecureConnection;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSecureConnection);
        // Booleans are stored as integers: the adapters write 1 or 0, and any nonzero value reads
        // as true, so 1 gives true and 0 gives false.
        _tmpSecureConnection = _tmp != 0;
        final String _tmpLastKnownIp;
        if (_cursor.isNull(_cursorIndexOfLastKnownIp)) {
          _tmpLastKnownIp = null;
        } else {
          _tmpLastKnownIp = _cursor.getString(_cursorIndexOfLastKnownIp);
        }
        final String _tmpBluetoothMac;
        if (_cursor.isNull(_cursorIndexOfBluetoothMac)) {
          _tmpBluetoothMac = null;
        } else {
          _tmpBluetoothMac = _cursor.getString(_cursorIndexOfBluetoothMac);
        }
        final String _tmpNetworkMac;
        if (_cursor.isNull(_cursorIndexOfNetworkMac)) {
          _tmpNetworkMac = null;
        } else {
          _tmpNetworkMac = _cursor.getString(_cursorIndexOfNetworkMac);
        }
        final String _tmpSerialNumber;
        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
          _tmpSerialNumber = null;
        } else {
          _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
        }
        final String _tmpFirmwareVersion;
        if (_cursor.isNull(_cursorIndexOfFirmwareVersion)) {
          _tmpFirmwareVersion = null;
        } else {
          _tmpFirmwareVersion = _cursor.getString(_cursorIndexOfFirmwareVersion);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_1;
        // Timestamps are epoch milliseconds from Date.getTime; NULL stays null, otherwise a stored
        // 1500 becomes a Date 1.5 seconds after the epoch.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = (_tmp_1 == null ? null : new Date(_tmp_1));
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = (_tmp_2 == null ? null : new Date(_tmp_2));
        // Arguments follow the Printer constructor's parameter order, which here matches the
        // table's column order.
        _item = new Printer(_tmpUuid,_tmpName,_tmpModel,_tmpVendor,_tmpConnectionType,_tmpPassword,_tmpSecureConnection,_tmpLastKnownIp,_tmpBluetoothMac,_tmpNetworkMac,_tmpSerialNumber,_tmpFirmwareVersion,_tmpCreatedAt,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to Room's pool both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final io.reactivex.rxjava3.core.Observable<java.util.List<Printer>> observeByQueueId(
      final String property) {
    // Same vendor filter as findByQueueId.
    final String _sql = "SELECT * FROM printers WHERE vendor == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, property);
    // Room watches these tables for invalidation; a committed write to printers makes the
    // observable run the query again.
    final String[] _tables = {"printers"};
    final LoadPrintersQuery _callable = new LoadPrintersQuery(this, _statement);
    // RxRoom emits the callable's result on subscription and again after each invalidation of the
    // listed tables; false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(database, false, _tables, _callable);
  }

  @Override
  public final io.reactivex.rxjava3.core.Completable update(final Printer printer) {
    // Subscribing runs an InsertPrinterCallable, which writes this printer through insertAdapter's
    // INSERT OR ABORT inside one transaction.
    final InsertPrinterCallable _callable = new InsertPrinterCallable(this, printer);
    return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(_callable);
  }

  /**
   * Its statement and bind order define the stored layout that findByQueueId decodes.
   */
  public static final class InsertAdapter extends EntityInsertionAdapter<Printer> {
    public InsertAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      // OR ABORT makes any constraint conflict abort this statement with an exception, which
      // leaves InsertPrinterCallable's transaction unmarked, so endTransaction rolls it back.
      return "INSERT OR ABORT INTO `printers` (`printer_uuid`,`name`,`model`,`vendor`,`connection_type`,`password`,`secure_connection`,`last_known_ip`,`bluetooth_mac`,`network_mac`,`serial`,`firmware_version`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Printer value) {
      // Bind indices are 1-based and follow the column list in createQuery; a null field binds SQL
      // NULL rather than failing.
      if (value.uuid == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, value.uuid);
      }
      if (value.name == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, value.name);
      }
      if (value.model == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, value.model);
      }
      if (value.vendor == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, value.vendor);
      }
      // connectionType must be non-null: its integer value field is bound with no null branch.
      statement.bindLong(5, value.connectionType.value);
      if (value.password == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, value.password);
      }
      // Stored as 1 for true and 0 for false, matching the nonzero test in findByQueueId.
      final int _tmp = value.useSecureConnection ? 1 : 0;
      statement.bindLong(7, _tmp);
      if (value.lastKnownIp == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, value.lastKnownIp);
      }
      if (value.bluetoothAddress == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, value.bluetoothAddress);
      }
      if (value.network2MacAddress == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, value.network2MacAddress);
      }
      if (value.serialNumber == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, value.serialNumber);
      }
      if (value.firmwareVersion == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, value.firmwareVersion);
      }
      final Long _tmp_1;
      // Dates go in as epoch milliseconds via getTime, or as NULL when absent.
      _tmp_1 = (value.createdAt == null ? null : value.createdAt.getTime());
      if (_tmp_1 == null) {
        statement.bindNull(13);
      } else {
        statement.bindLong(13, _tmp_1);
      }
      final Long _tmp_2;
      _tmp_2 = (value.updatedAt == null ? null : value.updatedAt.getTime());
      if (_tmp_2 == null) {
        statement.bindNull(14);
      } else {
        statement.bindLong(14, _tmp_2);
      }
    }
  }

  /**
   * Removes rows by printer_uuid only; the other fields of the given Printer play no part.
   */
  public static final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<Printer> {
    public DeleteAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `printers` WHERE `printer_uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Printer value) {
      // A null uuid binds NULL, and printer_uuid = NULL matches no row, so nothing is deleted.
      if (value.uuid == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, value.uuid);
      }
    }
  }

  /**
   * Rewrites every column of the row whose printer_uuid equals the printer's uuid.
   */
  public static final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Printer> {
    public UpdateAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      // Fifteen placeholders: 1 to 14 set the columns in insert order and 15 selects the row; OR
      // ABORT throws on a constraint conflict.
      return "UPDATE OR ABORT `printers` SET `printer_uuid` = ?,`name` = ?,`model` = ?,`vendor` = ?,`connection_type` = ?,`password` = ?,`secure_connection` = ?,`last_known_ip` = ?,`bluetooth_mac` = ?,`network_mac` = ?,`serial` = ?,`firmware_version` = ?,`created_at` = ?,`updated_at` = ? WHERE `printer_uuid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Printer value) {
      if (value.uuid == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, value.uuid);
      }
      if (value.name == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, value.name);
      }
      if (value.model == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, value.model);
      }
      if (value.vendor == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, value.vendor);
      }
      statement.bindLong(5, value.connectionType.value);
      if (value.password == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, value.password);
      }
      final int _tmp = value.useSecureConnection ? 1 : 0;
      statement.bindLong(7, _tmp);
      if (value.lastKnownIp == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, value.lastKnownIp);
      }
      if (value.bluetoothAddress == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, value.bluetoothAddress);
      }
      if (value.network2MacAddress == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, value.network2MacAddress);
      }
      if (value.serialNumber == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, value.serialNumber);
      }
      if (value.firmwareVersion == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, value.firmwareVersion);
      }
      final Long _tmp_1;
      _tmp_1 = (value.createdAt == null ? null : value.createdAt.getTime());
      if (_tmp_1 == null) {
        statement.bindNull(13);
      } else {
        statement.bindLong(13, _tmp_1);
      }
      final Long _tmp_2;
      _tmp_2 = (value.updatedAt == null ? null : value.updatedAt.getTime());
      if (_tmp_2 == null) {
        statement.bindNull(14);
      } else {
        statement.bindLong(14, _tmp_2);
      }
      // The WHERE key is the same uuid bound at index 1, so the uuid column is rewritten with its
      // existing value, and a printer whose uuid is not stored updates no row.
      if (value.uuid == null) {
        statement.bindNull(15);
      } else {
        statement.bindString(15, value.uuid);
      }
    }
  }
}
