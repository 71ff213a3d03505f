package app.printer;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Filter on printers on a given network MAC address. */
public final class NetworkPrinterFilter implements ConnectionTypeFilter {
  /** IP address to match against; never set. */
  public final String ipAddress = null;
  /** Filter on network mac address. */
  public final String macAddress;

  public NetworkPrinterFilter(String macAddress) {
    this.macAddress = macAddress;
  }

  @Override
  public Set<PrinterConnectionType> getConnectionTypes() {
    return ImmutableSet.of(PrinterConnectionType.NETWORK);
  }

  @Override
  public boolean matches(PrinterInfo printerInfo) {
    // ipAddress is always null, so only connection type and MAC are checked; a null macAddress
    // accepts any network printer, and MAC matching ignores case.
    return getConnectionTypes().contains(printerInfo.connectionType())
        && (ipAddress == null || ipAddress.equalsIgnoreCase(printerInfo.ipAddress()))
        && (macAddress == null || macAddress.equalsIgnoreCase(printerInfo.networkMacAddress()));
  }
}
