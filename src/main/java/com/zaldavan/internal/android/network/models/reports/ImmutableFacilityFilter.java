package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "FacilityFilter", generator = "Immutables")
public final class ImmutableFacilityFilter implements FacilityFilter {
  public final FilterList includeFacilityIds;
  public final FilterList excludeFacilityIds;

  public ImmutableFacilityFilter(ImmutableFacilityFilter.Builder builder) {
    this.includeFacilityIds = builder.includeFacilityIds;
    this.excludeFacilityIds = builder.excludeFacilityIds;
  }

  /**
   * @return The value of the {@code includeFacilityIds} attribute
   */
  @Override
  public FilterList includeFacilityIds() {
    return includeFacilityIds;
  }

  /**
   * @return The value of the {@code excludeFacilityIds} attribute
   */
  @Override
  public FilterList excludeFacilityIds() {
    return excludeFacilityIds;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFacilityFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableFacilityFilter)) return false;
    ImmutableFacilityFilter other = (ImmutableFacilityFilter) another;
    return Objects.equals(includeFacilityIds, other.includeFacilityIds)
        && Objects.equals(excludeFacilityIds, other.excludeFacilityIds);
  }

  /**
   * Computes a hash code from attributes: {@code includeFacilityIds}, {@code excludeFacilityIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{includeFacilityIds}) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{excludeFacilityIds}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code FacilityFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("FacilityFilter");
    toStringHelper.omitNullValues();
    toStringHelper.add("includeFacilityIds", includeFacilityIds);
    toStringHelper.add("excludeFacilityIds", excludeFacilityIds);
    return toStringHelper.toString();
  }

  /**
   * Attribute values from which an {@link ImmutableFacilityFilter ImmutableFacilityFilter} is constructed.
   */
  @Generated(from = "FacilityFilter", generator = "Immutables")
  public static final class Builder {
    public FilterList includeFacilityIds;
    public FilterList excludeFacilityIds;
  }
}
