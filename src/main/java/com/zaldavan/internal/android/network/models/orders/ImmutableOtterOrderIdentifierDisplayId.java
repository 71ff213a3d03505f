package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OtterOrderIdentifierDisplayId}.
 */
@Generated(from = "OtterOrderIdentifierDisplayId", generator = "Immutables")
public final class ImmutableOtterOrderIdentifierDisplayId
    implements OrderNote {
  public final String displayId;

  public ImmutableOtterOrderIdentifierDisplayId(
      OtterOrderIdentifierDisplayIdBuilder builder) {
    this.displayId = builder.displayId;
  }

  /**
   * @return The value of the {@code displayId} attribute
   */
  @Override
  public String getText() {
    return displayId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOtterOrderIdentifierDisplayId} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOtterOrderIdentifierDisplayId)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifierDisplayId other = (com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifierDisplayId) another;
    return this.displayId.equals(other.displayId);
  }

  /**
   * Computes a hash code from attributes: {@code displayId}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.displayId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderIdentifierDisplayId} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderIdentifierDisplayId");
    helper.omitNullValues();
    helper.add("displayId", this.displayId);
    return helper.toString();
  }

  /**
   * Holds the attribute values passed to the {@link ImmutableOtterOrderIdentifierDisplayId} constructor.
   */
  @Generated(from = "OtterOrderIdentifierDisplayId", generator = "Immutables")
  public static final class OtterOrderIdentifierDisplayIdBuilder {
    public String displayId;

    public long sequenceNumber = 1L;
  }
}
