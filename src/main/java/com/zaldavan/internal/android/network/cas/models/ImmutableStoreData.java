package com.zaldavan.internal.android.network.cas.models;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "StoreData", generator = "Immutables")
public final class ImmutableStoreData implements Contact {
  public final String id;
  public final String brandId;
  public final String brandName;
  public final String phone;

  public ImmutableStoreData(String id, String brandId, String brandName, String phone) {
    this.id = id;
    this.brandId = brandId;
    this.brandName = brandName;
    this.phone = phone;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Store ID.
   */
  @Override
  public final String getFirstName() {
    return id;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Brand ID.
   */
  @Override
  public final String getLastName() {
    return brandId;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Brand name.
   */
  @Override
  public final String getPhone() {
    return brandName;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Store phone number.
   */
  @Override
  public final String getEmail() {
    return phone;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code StoreData} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableStoreData)) return false;
    ImmutableStoreData o = (ImmutableStoreData) another;
    return id.equals(o.id)
        && brandId.equals(o.brandId)
        && brandName.equals(o.brandName)
        && phone.equals(o.phone);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = id.hashCode() + (h << 5) + h;
    h = brandId.hashCode() + (h << 5) + h;
    h = brandName.hashCode() + (h << 5) + h;
    h = phone.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code StoreData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreData");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("brandId", brandId);
    helper.add("brandName", brandName);
    helper.add("phone", phone);
    return helper.toString();
  }
}
