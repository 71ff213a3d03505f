package com.zaldavan.internal.android.network.models.reports;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link ReportStatistics}.
 */
@Generated(from = "ReportStatistics", generator = "Immutables")
public final class ImmutableReportStatistics implements ReportStatistics {
  public final PriceInfo taxes;
  public final PriceInfo netPayout;
  public final PriceInfo commission;
  public final PriceInfo adjustments;
  public final PriceInfo averageCommission;
  public final PriceInfo completedTotal;
  public final PriceInfo canceledTotal;
  public final PriceInfo inProgressTotal;
  public final PriceInfo sales;

  public ImmutableReportStatistics(Builder builder) {
    this.taxes = builder.taxes;
    this.netPayout = builder.netPayout;
    this.commission = builder.commission;
    this.adjustments = builder.adjustments;
    this.averageCommission = builder.averageCommission;
    this.completedTotal = builder.completedTotal;
    this.canceledTotal = builder.canceledTotal;
    this.inProgressTotal = builder.inProgressTotal;
    this.sales = builder.sales;
  }

  /**
   * @return The value of the {@code taxes} attribute
   */
  @Override
  public PriceInfo getTaxes() {
    return taxes;
  }

  /**
   * @return The value of the {@code netPayout} attribute
   */
  @Override
  public PriceInfo getNetPayout() {
    return netPayout;
  }

  /**
   * @return The value of the {@code commission} attribute
   */
  @Override
  public PriceInfo getCommission() {
    return commission;
  }

  /**
   * @return The value of the {@code adjustments} attribute
   */
  @Override
  public PriceInfo getAdjustments() {
    return adjustments;
  }

  /**
   * @return The value of the {@code averageCommission} attribute
   */
  @Override
  public PriceInfo getAverageCommission() {
    return averageCommission;
  }

  /**
   * @return The value of the {@code completedTotal} attribute
   */
  @Override
  public PriceInfo getCompletedTotal() {
    return completedTotal;
  }

  /**
   * @return The value of the {@code canceledTotal} attribute
   */
  @Override
  public PriceInfo getCanceledTotal() {
    return canceledTotal;
  }

  /**
   * @return The value of the {@code inProgressTotal} attribute
   */
  @Override
  public PriceInfo getInProgressTotal() {
    return inProgressTotal;
  }

  /**
   * @return The value of the {@code sales} attribute
   */
  @Override
  public PriceInfo getSales() {
    return sales;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportStatistics} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportStatistics
        && equalTo((ImmutableReportStatistics) another);
  }

  private boolean equalTo(ImmutableReportStatistics another) {
    return sales.equals(another.sales)
        && taxes.equals(another.taxes)
        && netPayout.equals(another.netPayout)
        && commission.equals(another.commission)
        && adjustments.equals(another.adjustments)
        && averageCommission.equals(another.averageCommission)
        && completedTotal.equals(another.completedTotal)
        && canceledTotal.equals(another.canceledTotal)
        && inProgressTotal.equals(another.inProgressTotal);
  }

  /**
   * Computes a hash code from attributes: {@code sales}, {@code taxes}, {@code netPayout}, {@code commission}, {@code adjustments}, {@code averageCommission}, {@code completedTotal}, {@code canceledTotal}, {@code inProgressTotal}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = sales.hashCode() + 172192 + 5381;
    h = taxes.hashCode() + (h << 5) + h;
    h = netPayout.hashCode() + (h << 5) + h;
    h = commission.hashCode() + (h << 5) + h;
    h = adjustments.hashCode() + (h << 5) + h;
    h = averageCommission.hashCode() + (h << 5) + h;
    h = completedTotal.hashCode() + (h << 5) + h;
    h = canceledTotal.hashCode() + (h << 5) + h;
    return inProgressTotal.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ReportStatistics} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ReportStatistics");
    helper.omitNullValues();
    helper.add("sales", sales);
    helper.add("taxes", taxes);
    helper.add("netPayout", netPayout);
    helper.add("commission", commission);
    helper.add("adjustments", adjustments);
    helper.add("averageCommission", averageCommission);
    helper.add("completedTotal", completedTotal);
    helper.add("canceledTotal", canceledTotal);
    helper.add("inProgressTotal", inProgressTotal);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableReportStatistics} instances.
   */
  @Generated(from = "ReportStatistics", generator = "Immutables")
  public static final class Builder {
    public PriceInfo taxes;
    public PriceInfo netPayout;
    public PriceInfo commission;
    public PriceInfo adjustments;
    public PriceInfo averageCommission;
    public PriceInfo completedTotal;
    public PriceInfo canceledTotal;
    public PriceInfo inProgressTotal;
    public PriceInfo sales;
    // Bits of the required attributes that are not yet set
    public long initBits = 0x1ffL;
  }
}
