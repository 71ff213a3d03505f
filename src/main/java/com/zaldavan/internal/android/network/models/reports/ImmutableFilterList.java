package com.zaldavan.internal.android.network.models.reports;

import collect.view.d0_2;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "FilterList", generator = "Immutables")
public final class ImmutableFilterList implements FilterList {
  public final p1_2 filterValues;

  public ImmutableFilterList(ImmutableFilterList.Builder builder) {
    this.filterValues = builder.filterValues.f();
  }

  /**
   * @return The value of the {@code filterValues} attribute
   */
  @Override
  public p1_2 filterValues() {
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
    return ah.c_2.c(filterValues, 172192, 5381);
  }

  /**
   * Prints the immutable value {@code FilterList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    gw.k_2.a_2 toStringHelper = new gw.k_2.a_2("FilterList");
    toStringHelper.d = true;
    toStringHelper.c(filterValues, "filterValues");
    return toStringHelper.toString();
  }

  /**
   * Collects the values from which an {@link ImmutableFilterList ImmutableFilterList} is constructed.
   */
  @Generated(from = "FilterList", generator = "Immutables")
  public static final class Builder {
    public final d0_2.a_2<String> filterValues;

    public Builder() {
      // reads a static of the list class before creating its builder
      d0_2.b_2 listStatic = d0_2.b;
      filterValues = new d0_2.a_2<>();
    }
  }
}
