package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "BrandFilter", generator = "Immutables")
public final class ImmutableBrandFilter implements BrandFilter {
  public final FilterList includeBrandIds;
  public final FilterList excludeBrandIds;

  public ImmutableBrandFilter(ImmutableBrandFilter.Builder builder) {
    this.includeBrandIds = builder.includeBrandIds;
    this.excludeBrandIds = builder.excludeBrandIds;
  }

  /**
   * @return The value of the {@code includeBrandIds} attribute
   */
  @Override
  public FilterList includeBrandIds() {
    return includeBrandIds;
  }

  /**
   * @return The value of the {@code excludeBrandIds} attribute
   */
  @Override
  public FilterList excludeBrandIds() {
    return excludeBrandIds;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBrandFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableBrandFilter)) return false;
    ImmutableBrandFilter other = (ImmutableBrandFilter) another;
    return Objects.equals(includeBrandIds, other.includeBrandIds)
        && Objects.equals(excludeBrandIds, other.excludeBrandIds);
  }

  /**
   * Computes a hash code from attributes: {@code includeBrandIds}, {@code excludeBrandIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{includeBrandIds}) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{excludeBrandIds}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code BrandFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("BrandFilter");
    toStringHelper.omitNullValues();
    toStringHelper.add("includeBrandIds", includeBrandIds);
    toStringHelper.add("excludeBrandIds", excludeBrandIds);
    return toStringHelper.toString();
  }

  /**
   * Attribute values from which an {@link ImmutableBrandFilter ImmutableBrandFilter} is constructed.
   */
  @Generated(from = "BrandFilter", generator = "Immutables")
  public static final class Builder {
    public FilterList includeBrandIds;
    public FilterList excludeBrandIds;
  }
}
