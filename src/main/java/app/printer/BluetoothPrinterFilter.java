/*
 * Matches printers whose connection type is Bluetooth, optionally narrowed to a single device
 * address.
 */
package app.printer;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Filter printers on a given Bluetooth MAC address. */
public final class BluetoothPrinterFilter implements ConnectionTypeFilter {
  /** The bluetooth MAC address for the printer. */
  public final String address;

  public BluetoothPrinterFilter(String address) {
    this.address = address;
  }

  @Override
  public Set<PrinterConnectionType> getConnectionTypes() {
    return ImmutableSet.of(PrinterConnectionType.BLUETOOTH);
  }

  @Override
  public boolean matches(PrinterInfo printerInfo) {
    // A null address accepts any Bluetooth printer; otherwise addresses are compared ignoring
    // case, so lower- and upper-case hex forms of the same address match.
    return getConnectionTypes().contains(printerInfo.connectionType())
        && (address == null || address.equalsIgnoreCase(printerInfo.bluetoothAddress()));
  }
}
