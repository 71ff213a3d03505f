/*
 * Filter whose matches returns true for every printer, whatever its details.
 */
package app.printer;

import com.zaldavan.android.print.PrinterInfo;

/** Accepts all printers. */
public final class AcceptAllFilter implements PrinterFilter {
  @Override
  public boolean matches(PrinterInfo printerInfo) {
    return true;
  }
}
