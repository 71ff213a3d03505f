package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link StoreFilter}.
 */
@Generated(from = "StoreFilter", generator = "Immutables")
public final class ImmutableStoreFilter implements StoreFilter {
  public final FilterList includeStoreIds;
  public final FilterList excludeStoreIds;

  public ImmutableStoreFilter(Builder builder) {
    this.includeStoreIds = builder.includeStoreIds;
    this.excludeStoreIds = builder.excludeStoreIds;
  }

  /**
   * @return The value of the {@code includeStoreIds} attribute
   */
  @Override
  public FilterList includeStoreIds() {
    return includeStoreIds;
  }

  /**
   * @return The value of the {@code excludeStoreIds} attribute
   */
  @Override
  public FilterList excludeStoreIds() {
    return excludeStoreIds;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreFilter
        && equalTo((ImmutableStoreFilter) another);
  }

  private boolean equalTo(ImmutableStoreFilter another) {
    return Objects.equals(includeStoreIds, another.includeStoreIds)
        && Objects.equals(excludeStoreIds, another.excludeStoreIds);
  }

  /**
   * Computes a hash code from attributes: {@code includeStoreIds}, {@code excludeStoreIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{includeStoreIds}) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{excludeStoreIds}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StoreFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreFilter");
    helper.omitNullValues();
    helper.add("includeStoreIds", includeStoreIds);
    helper.add("excludeStoreIds", excludeStoreIds);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableStoreFilter} instances.
   */
  @Generated(from = "StoreFilter", generator = "Immutables")
  public static final class Builder {
    public FilterList includeStoreIds;
    public FilterList excludeStoreIds;
  }
}
