/*
 * Immutable holder for a printer's device type, name and MAC address, built directly or from an
 * EasySelectInfo. The Parcelable wrapper in this package serializes it through the getters and
 * rebuilds it with the three-argument constructor. Its toSearchFilter turns the stored values into
 * a combined printer search filter.
 */
package com.zaldavan.android.print.epson;

import com.epson.easyselect.EasySelectInfo;

import app.printer.BluetoothPrinterFilter;
import app.printer.ConnectionTypeFilter;
import app.printer.NetworkPrinterFilter;
import app.printer.PrinterFilter;
import app.printer.VendorModelFilter;

import org.parceler.Parcel;

@Parcel
public final class EpsonBarcodeAnalyzer$PrinterQRData {

  private final int deviceType;
  private final String printerName;
  private final String macAddress;

  public EpsonBarcodeAnalyzer$PrinterQRData(int deviceType,
                                            String printerName,
                                            String macAddress) {
    this.deviceType = deviceType;
    this.printerName = printerName;
    this.macAddress = macAddress;
  }

  /**
   * Copies the three values straight from the EasySelectInfo fields.
   */
  public EpsonBarcodeAnalyzer$PrinterQRData(EasySelectInfo easySelectInfo) {
    this.deviceType = easySelectInfo.deviceType;
    this.printerName = easySelectInfo.printerName;
    this.macAddress = easySelectInfo.macAddress;
  }

  public int getDeviceType() {
    return deviceType;
  }

  public String getMacAddress() {
    return macAddress;
  }

  public String getPrinterName() {
    return printerName;
  }

  /**
   * Device type 0 pairs the MAC with a network filter and 1 with a Bluetooth filter, and any other
   * type returns null, so callers must check for null. The connection filter is then combined with
   * an Epson vendor filter on the printer name.
   */
  public final PrinterFilter toSearchFilter() {
    ConnectionTypeFilter connectionType;

    switch (deviceType) {
      case 0:
        connectionType = new NetworkPrinterFilter(macAddress);
        break;

      case 1:
        connectionType = new BluetoothPrinterFilter(macAddress);
        break;

      default:
        return null;
    }

    VendorModelFilter model = new VendorModelFilter("Epson", printerName);
    return PrinterFilter.combine(connectionType, model);
  }

}
