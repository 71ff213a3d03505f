package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "LocalizedString", generator = "Immutables")
public final class LocalizedString implements LocalizedStringSpec {
  public final String key;
  public final String fallback;

  public LocalizedString(LocalizedStringBuilder builder) {
    this.key = builder.key;
    this.fallback = builder.fallback;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String getKey() {
    return key;
  }

  /**
   * @return The value of the {@code fallback} attribute
   */
  @Override
  public String getFallback() {
    return fallback;
  }

  /**
   * This instance is equal to all instances of {@code LocalizedString} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof LocalizedString
        && equalTo((LocalizedString) another);
  }

  private boolean equalTo(LocalizedString another) {
    return key.equals(another.key)
        && fallback.equals(another.fallback);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code fallback}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + fallback.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LocalizedString} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LocalizedString");
    helper.omitNullValues();
    helper.add("key", key);
    helper.add("fallback", fallback);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link LocalizedString LocalizedString} is created.
   * <p><em>{@code LocalizedStringBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LocalizedString", generator = "Immutables")
  public static final class LocalizedStringBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x3L;

    public String key;
    public String fallback;
  }
}
