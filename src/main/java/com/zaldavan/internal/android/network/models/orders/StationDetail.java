package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "StationDetail",
    generator = "Immutables"
)
public final class StationDetail implements KitchenCookingHolder {
  public final Kitchen kitchen;

  public StationDetail(StationDetail.Builder builder) {
    this.kitchen = builder.kitchen;
  }

  /**
   * @return The value of the {@code kitchen} attribute
   */
  @Override
  public final Kitchen getKitchenCooking() {
    return kitchen;
  }

  /**
   * This instance is equal to all instances of {@code StationDetail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StationDetail
        && equalTo((StationDetail) another);
  }

  private boolean equalTo(StationDetail another) {
    return Objects.equals(kitchen, another.kitchen);
  }

  /**
   * Computes a hash code from attributes: {@code kitchen}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[] {kitchen}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code StationDetail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StationDetail");
    helper.omitNullValues();
    helper.add("kitchen", kitchen);
    return helper.toString();
  }

  /**
   * Collects the attribute values passed to the {@link StationDetail} constructor.
   */
  @Generated(
      from = "StationDetail",
      generator = "Immutables"
  )
  public static final class Builder {
    public Kitchen kitchen;
  }
}
