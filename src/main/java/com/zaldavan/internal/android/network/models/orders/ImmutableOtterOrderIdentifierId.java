package com.zaldavan.internal.android.network.models.orders;

import org.immutables.value.Generated;

/** Immutable implementation of {@link OtterOrderIdentifierId}.
 */
@Generated(from = "OtterOrderIdentifierId", generator = "Immutables")
public final class ImmutableOtterOrderIdentifierId implements OrderLabel {
  public final String id;

  public ImmutableOtterOrderIdentifierId() {
    this.id = "";
  }

  public ImmutableOtterOrderIdentifierId(OtterOrderIdentifierIdBuilder builder) {
    this.id = builder.id;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String getName() {
    return id;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOtterOrderIdentifierId} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOtterOrderIdentifierId)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifierId other = (com.zaldavan.internal.android.network.models.orders.ImmutableOtterOrderIdentifierId) another;
    return this.id.equals(other.id);
  }

  /**
   * Computes a hash code from attributes: {@code id}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderIdentifierId} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderIdentifierId");
    helper.omitNullValues();
    helper.add("id", this.id);
    return helper.toString();
  }

  /**
   * Holds the attribute values passed to the {@link ImmutableOtterOrderIdentifierId} constructor.
   */
  @Generated(from = "OtterOrderIdentifierId", generator = "Immutables")
  public static final class OtterOrderIdentifierIdBuilder {
    public long sequenceNumber = 1L;

    public String id;
  }
}
