package printer.sdk;

import com.zaldavan.android.print.ConnectionState;
import com.zaldavan.android.print.PrinterInfo;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;


@Generated(from = "PrinterSDK.PrinterConnectionTuple", generator = "Immutables")
public final class PrinterConnectionTuple {

  public final PrinterInfo printer;
  public final ConnectionState connectivity;

  public PrinterConnectionTuple(PrinterInfo printer, ConnectionState connectivity) {
    Objects.requireNonNull(printer, "printer");
    this.printer = printer;
    Objects.requireNonNull(connectivity, "connectivity");
    this.connectivity = connectivity;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof PrinterConnectionTuple) {
      PrinterConnectionTuple tuple = (PrinterConnectionTuple) other;
      return printer.equals(tuple.printer) && connectivity.equals(tuple.connectivity);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = printer.hashCode() + 172192 + 5381;
    return connectivity.hashCode() + (hash << 5) + hash;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterConnectionTuple");
    helper.omitNullValues();
    helper.add("printer", printer);
    helper.add("connectivity", connectivity);
    return helper.toString();
  }
}
