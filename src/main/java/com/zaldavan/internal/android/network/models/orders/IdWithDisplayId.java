package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "IdWithDisplayId", generator = "Immutables")
public final class IdWithDisplayId implements DisplayIdentifier {
  public final String id;
  public final String displayId;

  public IdWithDisplayId(Builder builder) {
    this.id = builder.id;
    this.displayId = builder.displayId;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public final String getId() {
    return id;
  }

  /**
   * @return The value of the {@code displayId} attribute
   */
  @Override
  public final String getDisplayId() {
    return displayId;
  }

  /**
   * This instance is equal to all instances of {@code IdWithDisplayId} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof IdWithDisplayId
        && equalTo((IdWithDisplayId) another);
  }

  private boolean equalTo(IdWithDisplayId another) {
    return Objects.equals(id, another.id)
        && Objects.equals(displayId, another.displayId);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code displayId}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(id);
    h += (h << 5) + Objects.hash(displayId);
    return h;
  }

  /**
   * Prints the immutable value {@code IdWithDisplayId} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("IdWithDisplayId");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("displayId", displayId);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link IdWithDisplayId}.
   */
  @Generated(from = "IdWithDisplayId", generator = "Immutables")
  public static final class Builder {
    public String id;
    public String displayId;
  }
}
