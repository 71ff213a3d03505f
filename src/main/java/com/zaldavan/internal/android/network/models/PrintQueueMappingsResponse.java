package com.zaldavan.internal.android.network.models;

import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "PrintQueueMappingsResponse", generator = "Immutables")
public final class PrintQueueMappingsResponse implements ItemListHolder {
  public final ImmutableList printQueueMappings;

  public PrintQueueMappingsResponse(PrintQueueMappingsResponseBuilder builder) {
    this.printQueueMappings = builder.printQueueMappings.build();
  }

  /**
   * @return The value of the {@code printQueueMappings} attribute
   */
  @Override
  public ImmutableList getItems() {
    return printQueueMappings;
  }

  /**
   * This instance is equal to all instances of {@code PrintQueueMappingsResponse} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintQueueMappingsResponse
        && equalTo((PrintQueueMappingsResponse) another);
  }

  private boolean equalTo(PrintQueueMappingsResponse another) {
    return printQueueMappings.equals(another.printQueueMappings);
  }

  /**
   * Computes a hash code from attributes: {@code printQueueMappings}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return printQueueMappings.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code PrintQueueMappingsResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("PrintQueueMappingsResponse");
    printer.omitNullValues();
    printer.add("printQueueMappings", printQueueMappings);
    return printer.toString();
  }

  /**
   * Collects the elements used to create a {@link PrintQueueMappingsResponse}.
   */
  @Generated(from = "PrintQueueMappingsResponse", generator = "Immutables")
  public static final class PrintQueueMappingsResponseBuilder {
    public final ImmutableList.Builder<PrintQueueMapping> printQueueMappings;

    public PrintQueueMappingsResponseBuilder() {
      // Reading the static field makes sure the list class is initialized.
      com.google.common.collect.UnmodifiableListIterator sentinel = ImmutableList.of().listIterator();
      printQueueMappings = new ImmutableList.Builder<>();
    }
  }
}
