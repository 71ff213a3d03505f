package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "GetOrganizationOrdersReportResponse", generator = "Immutables")
public final class ImmutableOrganizationOrdersReportResponse implements ReportWrapper {
  public final OrderReport report;

  public ImmutableOrganizationOrdersReportResponse(Builder builder) {
    this.report = builder.report;
  }

  /**
   * @return The value of the {@code report} attribute
   */
  @Override
  public OrderReport query() {
    return report;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrganizationOrdersReportResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrganizationOrdersReportResponse
        && equalTo((ImmutableOrganizationOrdersReportResponse) another);
  }

  private boolean equalTo(ImmutableOrganizationOrdersReportResponse another) {
    return report.equals(another.report);
  }

  /**
   * Computes a hash code from attributes: {@code report}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + report.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetOrganizationOrdersReportResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GetOrganizationOrdersReportResponse");
    helper.omitNullValues();
    helper.add("report", report);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableOrganizationOrdersReportResponse} instances.
   */
  @Generated(from = "GetOrganizationOrdersReportResponse", generator = "Immutables")
  public static final class Builder {
    public OrderReport report;
    // Bits of the required attributes that are not yet set
    public long initBits = 0x1L;
  }
}
