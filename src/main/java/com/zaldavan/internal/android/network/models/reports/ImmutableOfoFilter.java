package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link OfoFilter}.
 */
@Generated(from = "OfoFilter", generator = "Immutables")
public final class ImmutableOfoFilter implements OfoFilter {
  public final FilterList includeOfoSlugs;
  public final FilterList excludeOfoSlugs;

  public ImmutableOfoFilter(Builder builder) {
    this.includeOfoSlugs = builder.includeOfoSlugs;
    this.excludeOfoSlugs = builder.excludeOfoSlugs;
  }

  /**
   * @return The value of the {@code excludeOfoSlugs} attribute
   */
  @Override
  public FilterList getExcludeOfoSlugs() {
    return excludeOfoSlugs;
  }

  /**
   * @return The value of the {@code includeOfoSlugs} attribute
   */
  @Override
  public FilterList getIncludeOfoSlugs() {
    return includeOfoSlugs;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOfoFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOfoFilter
        && equalTo((ImmutableOfoFilter) another);
  }

  private boolean equalTo(ImmutableOfoFilter another) {
    return Objects.equals(includeOfoSlugs, another.includeOfoSlugs)
        && Objects.equals(excludeOfoSlugs, another.excludeOfoSlugs);
  }

  /**
   * Computes a hash code from attributes: {@code includeOfoSlugs}, {@code excludeOfoSlugs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{includeOfoSlugs}) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{excludeOfoSlugs}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code OfoFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OfoFilter");
    helper.omitNullValues();
    helper.add("includeOfoSlugs", includeOfoSlugs);
    helper.add("excludeOfoSlugs", excludeOfoSlugs);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableOfoFilter} instances.
   */
  @Generated(from = "OfoFilter", generator = "Immutables")
  public static final class Builder {
    public FilterList includeOfoSlugs;
    public FilterList excludeOfoSlugs;
  }
}
