package com.zaldavan.internal.android.network.models.menu;



import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link GetMenuResponse}.
 */
@Generated(from = "GetMenuResponse", generator = "Immutables")
@SuppressWarnings({"all"})
public final class GetMenuResponseImpl implements GetMenuResponse {
  public final ImmutableList<FullMenu> fullMenus;

  public GetMenuResponseImpl(GetMenuResponseImpl.Builder builder) {
    this.fullMenus = builder.fullMenus == null ? null : builder.fullMenus.build();
  }

  /**
   * @return The value of the {@code fullMenus} attribute
   */
  @Override
  public final ImmutableList<FullMenu> getFullMenus() {
    return fullMenus;
  }

  /**
   * This instance is equal to all instances of {@code GetMenuResponseImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetMenuResponseImpl
        && equalTo((GetMenuResponseImpl) another);
  }

  private boolean equalTo(GetMenuResponseImpl another) {
    return Objects.equals(fullMenus, another.fullMenus);
  }

  /**
   * Computes a hash code from attributes: {@code fullMenus}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {fullMenus}) + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code GetMenuResponse} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetMenuResponse");
    helper.omitNullValues();
    helper.add("fullMenus", fullMenus);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link GetMenuResponseImpl GetMenuResponseImpl}.
   */
  @Generated(from = "GetMenuResponse", generator = "Immutables")
  public static final class Builder {
    public ImmutableList.Builder<FullMenu> fullMenus = null;
  }
}
