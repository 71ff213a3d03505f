package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link OrderReport}.
 */
@Generated(from = "OrderReport", generator = "Immutables")
public final class ImmutableOrderReport implements OrderReport {
  public final ReportStatistics aggregateStatistics;
  public final ReportedOrderAggregateStatistics reportedOrderAggregateStatistics;

  public ImmutableOrderReport(Builder builder) {
    this.aggregateStatistics = builder.aggregateStatistics;
    this.reportedOrderAggregateStatistics = builder.reportedOrderAggregateStatistics;
  }

  /**
   * @return The value of the {@code aggregateStatistics} attribute
   */
  @Override
  public ReportStatistics getAggregateStatistics() {
    return aggregateStatistics;
  }

  /**
   * @return The value of the {@code reportedOrderAggregateStatistics} attribute
   */
  @Override
  public ReportedOrderAggregateStatistics getReportedOrderAggregateStatistics() {
    return reportedOrderAggregateStatistics;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderReport} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderReport
        && equalTo((ImmutableOrderReport) another);
  }

  private boolean equalTo(ImmutableOrderReport another) {
    return aggregateStatistics.equals(another.aggregateStatistics)
        && reportedOrderAggregateStatistics.equals(another.reportedOrderAggregateStatistics);
  }

  /**
   * Computes a hash code from attributes: {@code aggregateStatistics}, {@code reportedOrderAggregateStatistics}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + aggregateStatistics.hashCode();
    h += (h << 5) + reportedOrderAggregateStatistics.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OrderReport} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderReport");
    helper.omitNullValues();
    helper.add("aggregateStatistics", aggregateStatistics);
    helper.add("reportedOrderAggregateStatistics", reportedOrderAggregateStatistics);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableOrderReport} instances.
   */
  @Generated(from = "OrderReport", generator = "Immutables")
  public static final class Builder {
    public ReportStatistics aggregateStatistics;
    public ReportedOrderAggregateStatistics reportedOrderAggregateStatistics;
    // Bits of the required attributes that are not yet set
    public long initBits = 0x3L;
  }
}
