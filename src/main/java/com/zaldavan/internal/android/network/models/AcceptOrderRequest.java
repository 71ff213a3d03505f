package com.zaldavan.internal.android.network.models;

import java.util.ArrayList;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "AcceptOrderRequest", generator = "Immutables")
public final class AcceptOrderRequest implements Limit {
  public final int prepTimeMinutes;

  public AcceptOrderRequest(Builder builder) {
    this.prepTimeMinutes = builder.prepTimeMinutes;
  }

  /**
   * @return The value of the {@code prepTimeMinutes} attribute
   */
  @Override
  public int getValue() {
    return prepTimeMinutes;
  }

  /**
   * This instance is equal to all instances of {@code AcceptOrderRequest} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AcceptOrderRequest
        && equalTo((AcceptOrderRequest) another);
  }

  private boolean equalTo(AcceptOrderRequest another) {
    return prepTimeMinutes == another.prepTimeMinutes;
  }

  /**
   * Computes a hash code from attributes: {@code prepTimeMinutes}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + prepTimeMinutes;
    return h;
  }

  /**
   * Prints the immutable value {@code AcceptOrderRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("AcceptOrderRequest");
    printer.omitNullValues();
    printer.add("prepTimeMinutes", prepTimeMinutes);
    return printer.toString();
  }

  /**
   * Builds instances of type {@link AcceptOrderRequest AcceptOrderRequest}. Initialize attributes
   * and then invoke the {@link #build()} method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  /**
   * Creates a builder for {@link AcceptOrderRequest AcceptOrderRequest}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "AcceptOrderRequest", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PREP_TIME_MINUTES = 0x1L;

    public int prepTimeMinutes;
    public long initBits = 0x1L;

    /**
     * Sets the {@code prepTimeMinutes} attribute.
     */
    public final Builder setPrepTimeMinutes(int prepTimeMinutes) {
      this.prepTimeMinutes = prepTimeMinutes;
      initBits &= ~INIT_BIT_PREP_TIME_MINUTES;
      return this;
    }

    /**
     * Builds a new {@link AcceptOrderRequest AcceptOrderRequest}.
     *
     * @return An immutable instance of AcceptOrderRequest
     * @throws IllegalStateException if any required attributes are missing
     */
    public final AcceptOrderRequest build() {
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_PREP_TIME_MINUTES) != 0L) {
          attributes.add("prepTimeMinutes");
        }
        String message = 
            "Cannot build AcceptOrderRequest, some of required attributes are not set " +
            attributes;
        throw new IllegalStateException(message);
      }
      return new AcceptOrderRequest(this);
    }
  }
}
