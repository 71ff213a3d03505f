package com.zaldavan.internal.android.network.models.print;

import java.util.Objects;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "PrinterInfo",
    generator = "Immutables"
)
public final class ImmutablePrinterInfo implements PrintLayoutContainer {
  public final Printer printer;

  public ImmutablePrinterInfo(ImmutablePrinterInfo.Builder builder) {
    this.printer = builder.printer;
  }

  @Override
  public final Printer getLayout() {
    return printer;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterInfo
        && equalTo((ImmutablePrinterInfo) another);
  }

  private boolean equalTo(ImmutablePrinterInfo another) {
    return Objects.equals(printer, another.printer);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(printer);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterInfo");
    helper.omitNullValues();
    helper.add("printer", printer);
    return helper.toString();
  }


@Generated(
    from = "PrinterInfo",
    generator = "Immutables"
)
public static final class Builder {

  public Printer printer;
}
}
