/*
 * Runs a prepared Room query and maps each cursor row to a Printer, returning them in cursor
 * order. Column positions are looked up by name once. Each row then turns nullable text columns
 * into null or a String, the connection type integer into a PrinterConnectionType, the secure flag
 * integer into a boolean, and the two epoch-millisecond timestamp columns into Date. The cursor is
 * closed when call ends, but the query is released only when this object is finalized.
 */
package app.print.printers;

import android.database.Cursor;

import com.zaldavan.android.print.PrinterConnectionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LoadPrintersQuery implements Callable<List<Printer>> {

  /**
   * Supplies the database that call reads from.
   */
  public final PrinterDaoImpl store;
  /**
   * Released in finalize, not at the end of call, so nothing here stops call from running again on
   * the same query.
   */
  public final androidx.room.RoomSQLiteQuery query;

  public LoadPrintersQuery(PrinterDaoImpl store, androidx.room.RoomSQLiteQuery query) {
    this.store = store;
    this.query = query;
  }

  @Override
  public final void finalize() {
    query.release();
  }

  @Override
  public List<Printer> call() throws Exception {
    // The cursor is closed in the finally block whether mapping succeeds or throws.
    Cursor cursor = DBUtil.query(store.database, query, false);
    try {
      // Each index is resolved once, not per row; getColumnIndexOrThrow throws if the result lacks
      // a named column, so the query must select all fourteen columns below.
      int printerUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "printer_uuid");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int modelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "model");
      int vendorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
      int connectionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_type");
      int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
      int secureConnectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secure_connection");
      int lastKnownIpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_known_ip");
      int bluetoothMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bluetooth_mac");
      int networkMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "network_mac");
      int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
      int firmwareVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firmware_version");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      // Presized to the row count, so adding rows never regrows the list; zero rows yields an
      // empty list, never null.
      ArrayList<Printer> printers = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {

        String printerUuid;
        // Each nullable text column is checked with isNull first, so a SQL NULL maps explicitly to
        // a Java null.
        if (cursor.isNull(printerUuidIndex)) {
          printerUuid = null;
        } else {
          printerUuid = cursor.getString(printerUuidIndex);
        }
        String name;
        if (cursor.isNull(nameIndex)) {
          name = null;
        } else {
          name = cursor.getString(nameIndex);
        }
        String model;
        if (cursor.isNull(modelIndex)) {
          model = null;
        } else {
          model = cursor.getString(modelIndex);
        }
        String vendor;
        if (cursor.isNull(vendorIndex)) {
          vendor = null;
        } else {
          vendor = cursor.getString(vendorIndex);
        }
        // No null check here: the stored integer always goes through PrinterConnectionType.from,
        // and whatever it returns for that code is used unchanged.
        PrinterConnectionType connectionType =
            PrinterConnectionType.from(cursor.getInt(connectionTypeIndex));
        String password;
        if (cursor.isNull(passwordIndex)) {
          password = null;
        } else {
          password = cursor.getString(passwordIndex);
        }
        // Any non-zero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
        // also give true.
        boolean secureConnection = cursor.getInt(secureConnectionIndex) != 0;
        String lastKnownIp;
        if (cursor.isNull(lastKnownIpIndex)) {
          lastKnownIp = null;
        } else {
          lastKnownIp = cursor.getString(lastKnownIpIndex);
        }
        String bluetoothMac;
        if (cursor.isNull(bluetoothMacIndex)) {
          bluetoothMac = null;
        } else {
          bluetoothMac = cursor.getString(bluetoothMacIndex);
        }
        String networkMac;
        if (cursor.isNull(networkMacIndex)) {
          networkMac = null;
        } else {
          networkMac = cursor.getString(networkMacIndex);
        }
        String serial;
        if (cursor.isNull(serialIndex)) {
          serial = null;
        } else {
          serial = cursor.getString(serialIndex);
        }
        String firmwareVersion;
        if (cursor.isNull(firmwareVersionIndex)) {
          firmwareVersion = null;
        } else {
          firmwareVersion = cursor.getString(firmwareVersionIndex);
        }
        Long createdAtMillis;
        if (cursor.isNull(createdAtIndex)) {
          createdAtMillis = null;
        } else {
          // Stored as epoch milliseconds; for example 1000 becomes a Date one second after the
          // epoch, while NULL leaves both values null.
          createdAtMillis = Long.valueOf(cursor.getLong(createdAtIndex));
        }
        Date createdAt = (createdAtMillis == null ? null : new Date(createdAtMillis));

        // Same null handling as created_at, written with a null default instead of an else branch.
        Long updatedAtMillis = null;
        if (!cursor.isNull(updatedAtIndex)) {
          updatedAtMillis = Long.valueOf(cursor.getLong(updatedAtIndex));
        }
        Date updatedAt = (updatedAtMillis == null ? null : new Date(updatedAtMillis));

        // Arguments are positional, so their order must match Printer's constructor parameters;
        // null values pass through unchanged.
        Printer printer =
            new Printer(
                printerUuid,
                name,
                model,
                vendor,
                connectionType,
                password,
                secureConnection,
                lastKnownIp,
                bluetoothMac,
                networkMac,
                serial,
                firmwareVersion,
                createdAt,
                updatedAt);
        printers.add(printer);
      }
      return printers;
    } finally {
      cursor.close();
    }
  }
}
