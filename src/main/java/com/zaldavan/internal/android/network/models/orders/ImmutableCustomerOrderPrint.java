package com.zaldavan.internal.android.network.models.orders;

import java.util.Arrays;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CustomerOrderPrint}.
 */
@Generated(from = "CustomerOrderPrint", generator = "Immutables")
public final class ImmutableCustomerOrderPrint
    implements NamedItem {
  public final String printReason;

  public ImmutableCustomerOrderPrint(CustomerOrderPrintBuilder builder) {
    this.printReason = builder.printReason;
  }

  /**
   * @return The value of the {@code printReason} attribute
   */
  @Override
  public String getName() {
    return printReason;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCustomerOrderPrint} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableCustomerOrderPrint)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableCustomerOrderPrint other = (com.zaldavan.internal.android.network.models.orders.ImmutableCustomerOrderPrint) another;
    return java.util.Objects.equals(this.printReason, other.printReason);
  }

  /**
   * Computes a hash code from attributes: {@code printReason}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[]{printReason});
    return h;
  }

  /**
   * Prints the immutable value {@code CustomerOrderPrint} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CustomerOrderPrint");
    helper.omitNullValues();
    helper.add("printReason", this.printReason);
    return helper.toString();
  }

  /**
   * Holds the attribute values passed to the {@link ImmutableCustomerOrderPrint} constructor.
   */
  @Generated(from = "CustomerOrderPrint", generator = "Immutables")
  public static final class CustomerOrderPrintBuilder {
    public String printReason;
  }
}
