package app.printer;

import com.zaldavan.android.print.PrinterInfo;

/** Filters on printer vendor and model. */
public final class VendorModelFilter implements PrinterFilter {
  /** Printer vendor value to match against. */
  public final String vendor;

  /** Optional printer model value to match against. */
  public final String printerModel;

  public VendorModelFilter(String vendor, String printerModel) {
    this.vendor = vendor;
    this.printerModel = printerModel;
  }

  @Override
  public boolean matches(PrinterInfo printerInfo) {
    // Vendor always has to match, ignoring case; a null printerModel skips the model check.
    return printerInfo.vendor().equalsIgnoreCase(vendor)
        && (printerModel == null || printerModel.equalsIgnoreCase(printerInfo.printerModel()));
  }
}
