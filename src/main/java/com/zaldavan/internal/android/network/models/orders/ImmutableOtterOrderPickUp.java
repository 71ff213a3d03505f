package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderPickUp", generator = "Immutables")
public final class ImmutableOtterOrderPickUp extends OtterOrderPickUp {
  public final OtterOrderPickUpType pickupType;

  public ImmutableOtterOrderPickUp(ImmutableOtterOrderPickUp.Builder builder) {
    OtterOrderPickUpType pickupType = builder.pickupType;
    if (pickupType == null) {
      pickupType = OtterOrderPickUpType.PICKUP_STANDARD;
      Objects.requireNonNull(pickupType, "pickupType");
    }
    this.pickupType = pickupType;
  }

  /**
   * @return The computed value of the {@code pickupType} attribute
   */
  @Override
  public final OtterOrderPickUpType getPickupType() {
    return pickupType;
  }

  /**
   * This instance is equal to all instances of {@code OtterOrderPickUp} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderPickUp
        && equalTo((ImmutableOtterOrderPickUp) another);
  }

  private boolean equalTo(ImmutableOtterOrderPickUp another) {
    return pickupType.equals(another.pickupType);
  }

  /**
   * Computes a hash code from attributes: {@code pickupType}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + pickupType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderPickUp} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderPickUp");
    helper.omitNullValues();
    helper.add("pickupType", pickupType);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link ImmutableOtterOrderPickUp}.
   */
  @Generated(from = "OtterOrderPickUp", generator = "Immutables")
  public static final class Builder {
    public OtterOrderPickUpType pickupType;
  }
}
