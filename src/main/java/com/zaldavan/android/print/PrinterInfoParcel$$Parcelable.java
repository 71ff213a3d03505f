/*
 * Parcelable wrapper that writes a PrinterInfoParcel into a Parcel field by field and rebuilds it
 * on read. write and read share a fixed field order and an IdentityCollection. The first time an
 * instance is seen, its new key precedes its fields; later occurrences write only the key, and
 * read returns the cached object for a known key. Each top-level write or read starts a fresh
 * collection.
 */
package com.zaldavan.android.print;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PrinterInfoParcel$$Parcelable implements Parcelable, ParcelWrapper<PrinterInfoParcel> {
  private PrinterInfoParcel printerInfoParcel;

  /**
   * Android uses this creator to rebuild the wrapper when the parcel is read back.
   */
  public static final Parcelable.Creator<PrinterInfoParcel$$Parcelable> CREATOR =
      new Parcelable.Creator<PrinterInfoParcel$$Parcelable>() {
        @Override
        public PrinterInfoParcel$$Parcelable createFromParcel(Parcel parcel) {
          return new PrinterInfoParcel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PrinterInfoParcel$$Parcelable[] newArray(int size) {
          return new PrinterInfoParcel$$Parcelable[size];
        }
      };

  public PrinterInfoParcel$$Parcelable(PrinterInfoParcel printerInfoParcel) {
    this.printerInfoParcel = printerInfoParcel;
  }

  @Override
  public PrinterInfoParcel getParcel() {
    return printerInfoParcel;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(printerInfoParcel, parcel, flags, new IdentityCollection());
  }

  public static void write(PrinterInfoParcel printerInfo, Parcel parcel, int flags, IdentityCollection cache) {
    // getKey returns -1 for an instance not yet written in this pass.
    int identity = cache.getKey(printerInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(cache.put(printerInfo));
      // Each field from here on must be read back in exactly this order by read.
      parcel.writeString(printerInfo.bluetoothAddress());
      parcel.writeString(printerInfo.networkMacAddress());
      parcel.writeString(printerInfo.serialNumber());
      parcel.writeString(printerInfo.type());
      parcel.writeString(printerInfo.ipAddress());
      parcel.writeString(printerInfo.firmwareVersion());
      parcel.writeString(printerInfo.vendor());
      PrinterConnectionType connectionType = printerInfo.connectionType();
      // The enum goes by name, which read turns back with Enum.valueOf; a null connection type
      // becomes a null string.
      parcel.writeString(connectionType == null ? null : connectionType.name());
      parcel.writeInt(printerInfo.useSecureConnection() ? 1 : 0);
      parcel.writeString(printerInfo.name());
      parcel.writeString(printerInfo.printerModel());
      parcel.writeInt(printerInfo.printerImageResId());
      // A size of -1 marks a null map; otherwise the size is followed by that many key and value
      // strings.
      if (printerInfo.vendorAttributesMap() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(printerInfo.vendorAttributesMap().size());
        for (Map.Entry<String, String> entry : printerInfo.vendorAttributesMap().entrySet()) {
          parcel.writeString(entry.getKey());
          parcel.writeString(entry.getValue());
        }
      }
      parcel.writeString(printerInfo.uuid());
      parcel.writeSerializable(printerInfo.createdAt());
    }
  }

  public static PrinterInfoParcel read(Parcel parcel, IdentityCollection cache) {
    int identity = parcel.readInt();
    if (cache.containsKey(identity)) {
      // A reserved key means that instance is still being built higher up the same read, so
      // returning it would hand out an incomplete object.
      if (cache.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return cache.get(identity);
    }
    // The key is reserved before the fields are read, so a nested reference to this instance is
    // detected as a loop.
    int key = cache.reserve();
    PrinterInfoParcel printerInfoParcel = null;
    String bluetoothAddress = parcel.readString();
    String networkMacAddress = parcel.readString();
    String serialNumber = parcel.readString();
    String type = parcel.readString();
    String ipAddress = parcel.readString();
    String firmwareVersion = parcel.readString();
    String vendor = parcel.readString();
    String connectionTypeName = parcel.readString();
    PrinterConnectionType _connectionType =
        connectionTypeName == null
            ? null
            : Enum.valueOf(PrinterConnectionType.class, connectionTypeName);
    // Mirrors write's 1 or 0 encoding; any value other than 1 reads as false.
    boolean useSecureConnection = parcel.readInt() == 1;
    String name = parcel.readString();
    String printerModel = parcel.readString();
    int printerImageResId = parcel.readInt();
    Map<String, String> vendorAttributes;
    int _size = parcel.readInt();
    Map<String, String> _output = null;
    if (_size >= 0) {
      if (_size < 0) {
        throw new ParcelerRuntimeException("Expected size must be non-negative");
      }
      // Sizes below 3 get size + 1, otherwise size / 0.75 + 1, so 6 entries give a capacity of 9
      // and fit without resizing.
      _output =
          new HashMap<String, String>(
              _size < 3 ? _size + 1 : _size < 1073741824 ? (int) (_size / 0.75f + 1.0f) : Integer.MAX_VALUE);
      for (int _inc = 0; _inc < _size; _inc++) {
        String _key = parcel.readString();
        String _value = parcel.readString();
        _output.put(_key, _value);
      }
    }
    vendorAttributes = _output;
    String uuid = parcel.readString();
    Date createdAt = (java.util.Date) parcel.readSerializable();
    printerInfoParcel =
        new PrinterInfoParcel(
            bluetoothAddress,
            networkMacAddress,
            serialNumber,
            type,
            ipAddress,
            firmwareVersion,
            vendor,
            _connectionType,
            useSecureConnection,
            name,
            printerModel,
            printerImageResId,
            vendorAttributes,
            uuid,
            createdAt);
    // The object is stored under both the reserved key and the key read from the parcel, replacing
    // the reservation.
    cache.put(key, printerInfoParcel);
    cache.put(identity, printerInfoParcel);
    return printerInfoParcel;
  }
}
