package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "PrintQueueMappingResponse", generator = "Immutables")
public final class PrintQueueMappingResponse implements PrintResultHolder {
  public final PrintQueueMapping printQueueMapping;

  public PrintQueueMappingResponse(PrintQueueMappingResponseBuilder builder) {
    this.printQueueMapping = builder.printQueueMapping;
  }

  /**
   * @return The value of the {@code printQueueMapping} attribute
   */
  @Override
  public PrintQueueMapping getPrintMode() {
    return printQueueMapping;
  }

  /**
   * This instance is equal to all instances of {@code PrintQueueMappingResponse} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintQueueMappingResponse
        && equalTo((PrintQueueMappingResponse) another);
  }

  private boolean equalTo(PrintQueueMappingResponse another) {
    return printQueueMapping.equals(another.printQueueMapping);
  }

  /**
   * Computes a hash code from attributes: {@code printQueueMapping}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printQueueMapping.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrintQueueMappingResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("PrintQueueMappingResponse");
    printer.omitNullValues();
    printer.add("printQueueMapping", printQueueMapping);
    return printer.toString();
  }

  /**
   * Holds the attribute values used to create a {@link PrintQueueMappingResponse}.
   */
  @Generated(from = "PrintQueueMappingResponse", generator = "Immutables")
  public static final class PrintQueueMappingResponseBuilder {
    public PrintQueueMapping printQueueMapping;
    public long initBits = 0x1L;
  }
}
