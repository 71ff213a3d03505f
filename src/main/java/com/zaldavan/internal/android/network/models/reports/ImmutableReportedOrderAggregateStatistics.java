package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link ReportedOrderAggregateStatistics}.
 */
@Generated(from = "ReportedOrderAggregateStatistics", generator = "Immutables")
public final class ImmutableReportedOrderAggregateStatistics implements ReportedOrderAggregateStatistics {
  public final DataFidelity dataFidelity;
  public final int numberOfOrders;
  public final int numberOfOrdersWithIssues;
  public final int numberOfCompletedOrders;
  public final int numberOfCanceledOrders;
  public final int numberOfInProgressOrders;
  public final int numberOfPromotedOrders;

  public ImmutableReportedOrderAggregateStatistics(Builder builder) {
    this.dataFidelity = builder.dataFidelity;
    this.numberOfOrders = builder.numberOfOrders;
    this.numberOfOrdersWithIssues = builder.numberOfOrdersWithIssues;
    this.numberOfCompletedOrders = builder.numberOfCompletedOrders;
    this.numberOfCanceledOrders = builder.numberOfCanceledOrders;
    this.numberOfInProgressOrders = builder.numberOfInProgressOrders;
    this.numberOfPromotedOrders = builder.numberOfPromotedOrders;
  }

  /**
   * @return The value of the {@code dataFidelity} attribute
   */
  @Override
  public DataFidelity dataFidelity() {
    return dataFidelity;
  }

  /**
   * @return The value of the {@code numberOfOrders} attribute
   */
  @Override
  public int numberOfOrders() {
    return numberOfOrders;
  }

  /**
   * @return The value of the {@code numberOfOrdersWithIssues} attribute
   */
  @Override
  public int numberOfOrdersWithIssues() {
    return numberOfOrdersWithIssues;
  }

  /**
   * @return The value of the {@code numberOfCompletedOrders} attribute
   */
  @Override
  public int numberOfCompletedOrders() {
    return numberOfCompletedOrders;
  }

  /**
   * @return The value of the {@code numberOfCanceledOrders} attribute
   */
  @Override
  public int numberOfCanceledOrders() {
    return numberOfCanceledOrders;
  }

  /**
   * @return The value of the {@code numberOfInProgressOrders} attribute
   */
  @Override
  public int numberOfInProgressOrders() {
    return numberOfInProgressOrders;
  }

  /**
   * @return The value of the {@code numberOfPromotedOrders} attribute
   */
  @Override
  public int numberOfPromotedOrders() {
    return numberOfPromotedOrders;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportedOrderAggregateStatistics} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportedOrderAggregateStatistics
        && equalTo((ImmutableReportedOrderAggregateStatistics) another);
  }

  private boolean equalTo(ImmutableReportedOrderAggregateStatistics another) {
    return dataFidelity.equals(another.dataFidelity)
        && numberOfOrders == another.numberOfOrders
        && numberOfOrdersWithIssues == another.numberOfOrdersWithIssues
        && numberOfCompletedOrders == another.numberOfCompletedOrders
        && numberOfCanceledOrders == another.numberOfCanceledOrders
        && numberOfInProgressOrders == another.numberOfInProgressOrders
        && numberOfPromotedOrders == another.numberOfPromotedOrders;
  }

  /**
   * Computes a hash code from attributes: {@code dataFidelity}, {@code numberOfOrders}, {@code numberOfOrdersWithIssues}, {@code numberOfCompletedOrders}, {@code numberOfCanceledOrders}, {@code numberOfInProgressOrders}, {@code numberOfPromotedOrders}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + dataFidelity.hashCode();
    h += (h << 5) + numberOfOrders;
    h += (h << 5) + numberOfOrdersWithIssues;
    h += (h << 5) + numberOfCompletedOrders;
    h += (h << 5) + numberOfCanceledOrders;
    h += (h << 5) + numberOfInProgressOrders;
    h += (h << 5) + numberOfPromotedOrders;
    return h;
  }

  /**
   * Prints the immutable value {@code ReportedOrderAggregateStatistics} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ReportedOrderAggregateStatistics");
    helper.omitNullValues();
    helper.add("dataFidelity", dataFidelity);
    helper.add("numberOfOrders", numberOfOrders);
    helper.add("numberOfOrdersWithIssues", numberOfOrdersWithIssues);
    helper.add("numberOfCompletedOrders", numberOfCompletedOrders);
    helper.add("numberOfCanceledOrders", numberOfCanceledOrders);
    helper.add("numberOfInProgressOrders", numberOfInProgressOrders);
    helper.add("numberOfPromotedOrders", numberOfPromotedOrders);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableReportedOrderAggregateStatistics} instances.
   */
  @Generated(from = "ReportedOrderAggregateStatistics", generator = "Immutables")
  public static final class Builder {
    public DataFidelity dataFidelity;
    public int numberOfOrders;
    public int numberOfOrdersWithIssues;
    public int numberOfCompletedOrders;
    public int numberOfCanceledOrders;
    public int numberOfInProgressOrders;
    public int numberOfPromotedOrders;
    // Bits of the required attributes that are not yet set
    public long initBits = 0x7fL;
  }
}
