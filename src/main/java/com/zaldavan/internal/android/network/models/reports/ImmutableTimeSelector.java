package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link TimeSelector}.
 */
@Generated(from = "TimeSelector", generator = "Immutables")
public final class ImmutableTimeSelector implements TimeSelector {
  public final TimePeriod timePeriod;
  public final DateRange dateRange;

  public ImmutableTimeSelector(Builder builder) {
    this.timePeriod = builder.timePeriod;
    this.dateRange = builder.dateRange;
  }

  /**
   * @return The value of the {@code dateRange} attribute
   */
  @Override
  public DateRange dateRange() {
    return dateRange;
  }

  /**
   * @return The value of the {@code timePeriod} attribute
   */
  @Override
  public TimePeriod timePeriod() {
    return timePeriod;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTimeSelector} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeSelector
        && equalTo((ImmutableTimeSelector) another);
  }

  private boolean equalTo(ImmutableTimeSelector another) {
    return Objects.equals(timePeriod, another.timePeriod)
        && Objects.equals(dateRange, another.dateRange);
  }

  /**
   * Computes a hash code from attributes: {@code timePeriod}, {@code dateRange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{timePeriod}) + 172192 + 5381;
    return java.util.Arrays.hashCode(new Object[]{dateRange}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code TimeSelector} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TimeSelector");
    helper.omitNullValues();
    helper.add("timePeriod", timePeriod);
    helper.add("dateRange", dateRange);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableTimeSelector} instances.
   */
  @Generated(from = "TimeSelector", generator = "Immutables")
  public static final class Builder {
    public TimePeriod timePeriod;
    public DateRange dateRange;
  }
}
