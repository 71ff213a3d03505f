/*
 * Combines several printer filters with logical and, and reports the connection types they jointly
 * cover. The constructor copies the filters and computes that connection type set once; matches
 * then asks every filter in turn.
 */
package app.printer;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

public final class CompositePrinterFilter implements PrinterFilter {

  public final ImmutableSet<PrinterFilter> filters;
  public final ImmutableSet<PrinterConnectionType> connectionTypes;

  public CompositePrinterFilter(ImmutableSet filters) {
    this.filters = ImmutableSet.copyOf(filters);
    // Union of the connection types of all connection type filters.
    Set connectionTypes =
        (Set)
            filters.stream().filter(ConnectionTypeFilter.class::isInstance)
                .map(filter -> ((PrinterFilter) filter).getConnectionTypes())
                .reduce(new HashSet(), (a, b) -> {
                  ((Set) a).addAll((Set) b);
                  return a;
                });
    // With no connection type filters, or any reporting UNKNOWN, the set collapses to UNKNOWN
    // alone; e.g. Bluetooth plus USB filters give {BLUETOOTH, USB}, while Bluetooth plus an
    // UNKNOWN-reporting filter give {UNKNOWN}.
    if (connectionTypes.contains(PrinterConnectionType.UNKNOWN) || connectionTypes.isEmpty()) {
      this.connectionTypes = ImmutableSet.of(PrinterConnectionType.UNKNOWN);
    } else {
      this.connectionTypes = ImmutableSet.copyOf(connectionTypes);
    }
  }

  @Override
  public Set<PrinterConnectionType> getConnectionTypes() {
    return connectionTypes;
  }

  @Override
  public boolean matches(PrinterInfo printerInfo) {
    // An empty filter set matches every printer.
    return filters.stream().allMatch(filter -> filter.matches(printerInfo));
  }
}
