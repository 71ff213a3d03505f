/*
 * Wraps a printer QR record, made of a device type, printer name and MAC address, so it can cross
 * an Android Parcel. It uses Parceler's identity map so that an instance written again in the same
 * pass is sent only as a handle. write emits a handle followed by the three fields, and read
 * consumes them in that same order, so the two methods must stay in step.
 */
package com.zaldavan.android.print.epson;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable
    implements Parcelable, ParcelWrapper<EpsonBarcodeAnalyzer$PrinterQRData>
{
  private EpsonBarcodeAnalyzer$PrinterQRData printerQRData;

  public static final Parcelable.Creator<EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable> CREATOR =
      new Parcelable.Creator<EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable>() {
        @Override
        public EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable createFromParcel(Parcel parcel) {
          return new EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable[] newArray(int size) {
          return new EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable[size];
        }
      };

  public EpsonBarcodeAnalyzer$PrinterQRData$$Parcelable(EpsonBarcodeAnalyzer$PrinterQRData printerQRData) {
    this.printerQRData = printerQRData;
  }

  /**
   * Reads the identity int first. For a known identity it returns the cached instance without
   * reading fields, because the writer emits nothing after the handle for a repeat.
   */
  public static EpsonBarcodeAnalyzer$PrinterQRData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      IdentityCollection values = identityMap;
      // A reserved entry means the instance is still being built
      if (values.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (EpsonBarcodeAnalyzer$PrinterQRData) values.get(identity);
    }
    // Holds a slot while the instance is being built; looking up an identity still reserved in
    // that window raises the loop error above.
    int reservation = identityMap.reserve();
    int deviceType = parcel.readInt();
    String printerName = parcel.readString();
    String macAddress = parcel.readString();
    EpsonBarcodeAnalyzer$PrinterQRData printerQRData = new EpsonBarcodeAnalyzer$PrinterQRData(deviceType, printerName, macAddress);
    // Stores the finished object under both the reservation and the incoming identity, so later
    // lookups by either key find it.
    identityMap.put(reservation, printerQRData);
    identityMap.put(identity, printerQRData);
    return printerQRData;
  }

  @Override
  public int describeContents() {
    // The only fields are an int and Strings, so no special content flags apply.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(printerQRData, parcel, flags, new IdentityCollection());
  }

  public static void write(EpsonBarcodeAnalyzer$PrinterQRData printerQRData, Parcel parcel, int layer, IdentityCollection identityMap) {
    // getKey returns -1 when this object has not yet been written in the current pass.
    int handle = identityMap.getKey(printerQRData);
    if (handle != -1) {
      parcel.writeInt(handle);
    } else {
      parcel.writeInt(identityMap.put(printerQRData));
      parcel.writeInt(printerQRData.getDeviceType());
      parcel.writeString(printerQRData.getPrinterName());
      parcel.writeString(printerQRData.getMacAddress());
    }
  }

  @Override
  public EpsonBarcodeAnalyzer$PrinterQRData getParcel() {
    return printerQRData;
  }
}
