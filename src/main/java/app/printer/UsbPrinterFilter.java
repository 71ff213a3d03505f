/*
 * Matches every printer whose connection type is USB, with no address check, and reports USB as
 * its only connection type.
 */
package app.printer;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Filter on USB printer(s). */
public final class UsbPrinterFilter implements ConnectionTypeFilter {
  @Override
  public Set<PrinterConnectionType> getConnectionTypes() {
    return ImmutableSet.of(PrinterConnectionType.USB);
  }

  @Override
  public boolean matches(PrinterInfo printerInfo) {
    return getConnectionTypes().contains(printerInfo.connectionType());
  }
}
