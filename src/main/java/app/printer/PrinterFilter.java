package app.printer;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * A filter purely targeting attribute(s) on {@link PrinterInfo}. Only evaluates filters contained
 * within, supports "and" logical joins.
 */
public interface PrinterFilter {
  /**
   * One shared instance is enough, since AcceptAllFilter holds no state.
   */
  AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter();

  /**
   * Matches only when both filters match; connection types come from connectionTypeFilter alone.
   */
  static CompositePrinterFilter combine(
      ConnectionTypeFilter connectionTypeFilter, VendorModelFilter vendorModelFilter) {
    return new CompositePrinterFilter(
        ImmutableSet.of(connectionTypeFilter, vendorModelFilter));
  }

  /**
   * Filters that target no connection type report UNKNOWN.
   */
  default Set<PrinterConnectionType> getConnectionTypes() {
    return ImmutableSet.of(PrinterConnectionType.UNKNOWN);
  }

  /** Checks whether a given PrinterInfo matches configured filter(s). */
  boolean matches(PrinterInfo printerInfo);
}
