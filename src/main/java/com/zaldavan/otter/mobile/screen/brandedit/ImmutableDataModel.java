package com.zaldavan.otter.mobile.screen.brandedit;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "BrandEditViewModel.DataModel", generator = "Immutables")
public final class ImmutableDataModel implements BrandEditViewModel.DataModel {
  public final String name;
  public final String brandId;

  public ImmutableDataModel(String name, String brandId) {
    this.name = name;
    this.brandId = brandId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String name() {
    return name;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public final String brandId() {
    return brandId;
  }

  /**
   * Indicates whether some other object is "equal to" this one.
   * <p>
   * This implementation returns {@code true} if {@code this == another} (by reference) or if the
   * {@code another} object is considered equal to this one.
   * <p>
   * Comparison is performed by comparing the values of all of its attributes of all instances.
   * @param another The object to be compared for equality
   * @return {@code true} if {@code this} is equal to {@code another}, {@code false} otherwise
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDataModel
        && equalTo((ImmutableDataModel) another);
  }

  private boolean equalTo(ImmutableDataModel another) {
    return name.equals(another.name)
        && brandId.equals(another.brandId);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code brandId}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = name.hashCode() + 172192 + 5381;
    return brandId.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code DataModel} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DataModel");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("brandId", brandId);
    return helper.toString();
  }
}
