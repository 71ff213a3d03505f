package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import java.util.Arrays;
import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link PublishCapabilities}.
 */
@Generated(from = "MenuCapabilities", generator = "Immutables")
@SuppressWarnings({"all"})
public final class MenuCapabilities implements PublishCapabilities {

  public final boolean supportsMultiMenuPublish;

  public final DelayRange textCapabilities;

  public MenuCapabilities(Builder builder) {
    this.supportsMultiMenuPublish = builder.supportsMultiMenuPublish;
    this.textCapabilities = builder.textCapabilities;
  }

  /**
   * @return The value of the {@code textCapabilities} attribute
   */
  @Override
  public DelayRange getTextCapabilities() {
    return textCapabilities;
  }

  /**
   * @return The value of the {@code supportsMultiMenuPublish} attribute
   */
  @Override
  public boolean isSupportsMultiMenuPublish() {
    return supportsMultiMenuPublish;
  }

  /**
   * This instance is equal to all instances of {@code MenuCapabilities} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MenuCapabilities && equalTo((MenuCapabilities) another);
  }

  private boolean equalTo(MenuCapabilities another) {
    return supportsMultiMenuPublish == another.supportsMultiMenuPublish
        && Objects.equals(textCapabilities, another.textCapabilities);
  }

  /**
   * Computes a hash code from attributes: {@code supportsMultiMenuPublish}, {@code
   * textCapabilities}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(supportsMultiMenuPublish);
    h += (h << 5) + Arrays.hashCode(new Object[] {textCapabilities});
    return h;
  }

  /**
   * Prints the immutable value {@code MenuCapabilities} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("MenuCapabilities");
    // omit null values
    helper.omitNullValues();
    helper.add("supportsMultiMenuPublish", supportsMultiMenuPublish);
    helper.add("textCapabilities", textCapabilities);
    return helper.toString();
  }

  @Generated(from = "MenuCapabilities", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1;

    public boolean supportsMultiMenuPublish;
    public DelayRange textCapabilities;
  }
}
