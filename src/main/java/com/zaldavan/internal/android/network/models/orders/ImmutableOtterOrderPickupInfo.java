package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderPickupInfo", generator = "Immutables")
public final class ImmutableOtterOrderPickupInfo implements OtterOrderPickupInfo {
  public final OtterOrderPickupState pickupState;

  public ImmutableOtterOrderPickupInfo(ImmutableOtterOrderPickupInfo.Builder builder) {
    if (builder.pickupState == null) {
      throw new IllegalStateException("Cannot build OtterOrderPickupInfo, some of required attributes are not set [pickupState]");
    }
    this.pickupState = builder.pickupState;
  }

  /**
   * @return The value of the {@code pickupState} attribute
   */
  @Override
  public final OtterOrderPickupState getPickupState() {
    return pickupState;
  }

  /**
   * This instance is equal to all instances of {@code OtterOrderPickupInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderPickupInfo
        && equalTo((ImmutableOtterOrderPickupInfo) another);
  }

  private boolean equalTo(ImmutableOtterOrderPickupInfo another) {
    return pickupState.equals(another.pickupState);
  }

  /**
   * Computes a hash code from attributes: {@code pickupState}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + pickupState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderPickupInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderPickupInfo");
    helper.omitNullValues();
    helper.add("pickupState", pickupState);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link ImmutableOtterOrderPickupInfo}.
   */
  @Generated(from = "OtterOrderPickupInfo", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public OtterOrderPickupState pickupState;
  }
}
