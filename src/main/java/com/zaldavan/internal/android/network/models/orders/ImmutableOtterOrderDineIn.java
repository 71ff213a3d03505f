package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderDineIn", generator = "Immutables")
public final class ImmutableOtterOrderDineIn implements OrderReference {
  public final String tableNumber;

  public ImmutableOtterOrderDineIn(OtterOrderDineInBuilder builder) {
    this.tableNumber = builder.tableNumber;
  }

  @Override
  public String getReference() {
    return tableNumber;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderDineIn
        && equalTo((ImmutableOtterOrderDineIn) another);
  }

  private boolean equalTo(ImmutableOtterOrderDineIn another) {
    return Objects.equals(tableNumber, another.tableNumber);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{tableNumber}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderDineIn} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderDineIn");
    helper.omitNullValues();
    helper.add("tableNumber", tableNumber);
    return helper.toString();
  }

  @Generated(from = "OtterOrderDineIn", generator = "Immutables")
  public static final class OtterOrderDineInBuilder {
    public String tableNumber;
  }
}
