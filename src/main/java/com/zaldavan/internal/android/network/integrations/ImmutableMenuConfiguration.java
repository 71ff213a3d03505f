package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MenuConfiguration}.
 */
@Generated(from = "MenuConfiguration", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMenuConfiguration implements MenuConfiguration {

  public final Storefront properties;

  public ImmutableMenuConfiguration(Builder builder) {
    this.properties = builder.properties;
  }

  /**
   * @return The value of the {@code properties} attribute
   */
  @Override
  public Storefront getMenu() {
    return properties;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuConfiguration} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuConfiguration && equalTo((ImmutableMenuConfiguration) another);
  }

  private boolean equalTo(ImmutableMenuConfiguration another) {
    return properties.equals(another.properties);
  }

  /**
   * Computes a hash code from attributes: {@code properties}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + properties.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImmutableMenuConfiguration} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MenuConfiguration");
    // omit null values
    helper.omitNullValues();
    helper.add("properties", properties);
    return helper.toString();
  }

  @Generated(from = "MenuConfiguration", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1;

    public Storefront properties;
  }
}
