package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;

@Generated(from = "Icon", generator = "Immutables")
public final class ImmutableIcon implements Label {

  public final String url;

  public ImmutableIcon(Builder builder) {
    this.url = builder.url;
  }

  /**
   * @return the value of {@code url} attribute
   */
  @Override
  public final String getText() {
    return url;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIcon} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIcon
        && equalTo(0, (ImmutableIcon) another);
  }

  @SuppressWarnings("unchecked")
  private boolean equalTo(int synthetic, ImmutableIcon another) {
    return url.equals(another.url);
  }

  /**
   * Computes a hash code from attributes: {@code url}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    @SuppressWarnings("UnnecessaryLocalVariable")
    int h = 5381;
    h += (h << 5) + url.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Icon} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Icon");
    // leave out null values
    helper.omitNullValues();
    helper.add("url", url);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct an {@link ImmutableIcon}.
   */
  @Generated(from = "Icon", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String url;
  }
}
