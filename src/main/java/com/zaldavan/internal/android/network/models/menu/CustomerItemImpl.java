package com.zaldavan.internal.android.network.models.menu;



import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link CustomerItem}.
 */
@Generated(from = "CustomerItem", generator = "Immutables")
@SuppressWarnings({"all"})
public final class CustomerItemImpl implements CustomerItem {
  public final String itemId;
  public final String internalName;
  public final PriceInfo price;

  public CustomerItemImpl(CustomerItemImpl.Builder builder) {
    this.itemId = builder.itemId;
    this.internalName = builder.internalName;
    this.price = builder.price;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public final String getId() {
    return itemId;
  }

  /**
   * @return The value of the {@code internalName} attribute
   */
  @Override
  public final String getInternalName() {
    return internalName;
  }

  /**
   * This instance is equal to all instances of {@code CustomerItemImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CustomerItemImpl
        && equalTo((CustomerItemImpl) another);
  }

  private boolean equalTo(CustomerItemImpl another) {
    return Objects.equals(itemId, another.itemId)
        && Objects.equals(internalName, another.internalName)
        && Objects.equals(price, another.price);
  }

  /**
   * Returns the value of the {@code price} attribute.
   * @return The value of the {@code price} attribute
   */
  @Override
  public final PriceInfo getPrice() {
    return price;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code internalName}, {@code price}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {itemId}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {internalName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {price}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code CustomerItem} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CustomerItem");
    helper.omitNullValues();
    helper.add("id", itemId);
    helper.add("internalName", internalName);
    helper.add("price", price);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link CustomerItemImpl CustomerItemImpl}.
   */
  @Generated(from = "CustomerItem", generator = "Immutables")
  public static final class Builder {
    public String itemId;
    public String internalName;
    public PriceInfo price;
  }
}
