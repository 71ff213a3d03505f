package com.zaldavan.internal.android.network.models.menu;



import com.google.common.collect.ImmutableMap;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link FullMenu}.
 */
@Generated(from = "FullMenu", generator = "Immutables")
@SuppressWarnings({"all"})
public final class FullMenuImpl implements FullMenu {
  public final ImmutableMap<String, CustomerItem> customerItems;
  public final ImmutableMap<String, ExternalData> externalData;

  public FullMenuImpl(FullMenuImpl.Builder builder) {
    this.customerItems = builder.customerItems == null ? null : builder.customerItems.buildOrThrow();
    this.externalData = builder.externalData == null ? null : builder.externalData.buildOrThrow();
  }

  /**
   * @return The value of the {@code externalData} attribute
   */
  @Override
  public final ImmutableMap<String, ExternalData> getExternalData() {
    return externalData;
  }

  /**
   * @return The value of the {@code customerItems} attribute
   */
  @Override
  public final ImmutableMap<String, CustomerItem> getCustomerItems() {
    return customerItems;
  }

  /**
   * This instance is equal to all instances of {@code FullMenuImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof FullMenuImpl
        && equalTo((FullMenuImpl) another);
  }

  private boolean equalTo(FullMenuImpl another) {
    return Objects.equals(customerItems, another.customerItems)
        && Objects.equals(externalData, another.externalData);
  }

  /**
   * Computes a hash code from attributes: {@code customerItems}, {@code externalData}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {customerItems}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {externalData}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code FullMenu} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("FullMenu");
    helper.omitNullValues();
    helper.add("customerItems", customerItems);
    helper.add("externalData", externalData);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link FullMenuImpl FullMenuImpl}.
   */
  @Generated(from = "FullMenu", generator = "Immutables")
  public static final class Builder {
    public ImmutableMap.Builder<String, CustomerItem> customerItems = null;
    public ImmutableMap.Builder<String, ExternalData> externalData = null;
  }
}
