package com.zaldavan.internal.android.network.models.reports;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "FilterList", generator = "Immutables")
public final class ImmutableFilterList implements FilterList {
  public final ImmutableList filterValues;

  public ImmutableFilterList(ImmutableFilterList.Builder builder) {
    this.filterValues = builder.filterValues.build();
  }

  /**
   * @return The value of the {@code filterValues} attribute
   */
  @Override
  public ImmutableList filterValues() {
    return filterValues;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFilterList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFilterList
        && filterValues.equals(((ImmutableFilterList) another).filterValues);
  }

  /**
   * Computes a hash code from attributes: {@code filterValues}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 5381 + 172192 + filterValues.hashCode();
  }

  /**
   * Prints the immutable value {@code FilterList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("FilterList");
    toStringHelper.omitNullValues();
    toStringHelper.add("filterValues", filterValues);
    return toStringHelper.toString();
  }

  /**
   * Collects the values from which an {@link ImmutableFilterList ImmutableFilterList} is constructed.
   */
  @Generated(from = "FilterList", generator = "Immutables")
  public static final class Builder {
    public final ImmutableList.Builder<String> filterValues;

    public Builder() {
      // reads a static of the list class before creating its builder
      com.google.common.collect.UnmodifiableListIterator listStatic = ImmutableList.of().listIterator();
      filterValues = new ImmutableList.Builder<>();
    }
  }
}
