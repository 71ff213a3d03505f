package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;

@Generated(from = "GetOrganizationOrdersReportRequest", generator = "Immutables")
public final class ImmutableGetOrganizationOrdersReportRequest implements GetOrganizationOrdersReportRequest {
  public final TimeSelector timeSelector;
  public final String timeZone;
  public final String organizationId;
  public final String currencyCode;
  public final ReportFilters reportFilters;
  public final Boolean enableLiveData;

  public ImmutableGetOrganizationOrdersReportRequest(ImmutableGetOrganizationOrdersReportRequest.Builder builder) {
    this.timeSelector = builder.timeSelector;
    this.timeZone = builder.timeZone;
    this.organizationId = builder.organizationId;
    this.currencyCode = builder.currencyCode;
    this.reportFilters = builder.reportFilters;
    this.enableLiveData = builder.enableLiveData;
  }

  /**
   * @return The value of the {@code timeSelector} attribute
   */
  @Override
  public TimeSelector timeSelector() {
    return timeSelector;
  }

  /**
   * @return The value of the {@code timeZone} attribute
   */
  @Override
  public String timeZone() {
    return timeZone;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String organizationId() {
    return organizationId;
  }

  /**
   * @return The value of the {@code currencyCode} attribute
   */
  @Override
  public String currencyCode() {
    return currencyCode;
  }

  /**
   * @return The value of the {@code reportFilters} attribute
   */
  @Override
  public ReportFilters reportFilters() {
    return reportFilters;
  }

  /**
   * @return The value of the {@code enableLiveData} attribute
   */
  @Override
  public Boolean enableLiveData() {
    return enableLiveData;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetOrganizationOrdersReportRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableGetOrganizationOrdersReportRequest)) return false;
    ImmutableGetOrganizationOrdersReportRequest other = (ImmutableGetOrganizationOrdersReportRequest) another;
    return timeSelector.equals(other.timeSelector)
        && timeZone.equals(other.timeZone)
        && organizationId.equals(other.organizationId)
        && currencyCode.equals(other.currencyCode)
        && reportFilters.equals(other.reportFilters)
        && enableLiveData.equals(other.enableLiveData);
  }

  /**
   * Computes a hash code from attributes: {@code timeSelector}, {@code timeZone}, {@code organizationId}, {@code currencyCode}, {@code reportFilters}, {@code enableLiveData}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + timeSelector.hashCode();
    h = timeZone.hashCode() + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    h = currencyCode.hashCode() + (h << 5) + h;
    h += (h << 5) + reportFilters.hashCode();
    h += (h << 5) + enableLiveData.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetOrganizationOrdersReportRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper toStringHelper = com.google.common.base.MoreObjects.toStringHelper("GetOrganizationOrdersReportRequest");
    toStringHelper.omitNullValues();
    toStringHelper.add("timeSelector", timeSelector);
    toStringHelper.add("timeZone", timeZone);
    toStringHelper.add("organizationId", organizationId);
    toStringHelper.add("currencyCode", currencyCode);
    toStringHelper.add("reportFilters", reportFilters);
    toStringHelper.add("enableLiveData", enableLiveData);
    return toStringHelper.toString();
  }

  /**
   * Attribute values from which an {@link ImmutableGetOrganizationOrdersReportRequest ImmutableGetOrganizationOrdersReportRequest} is constructed.
   */
  @Generated(from = "GetOrganizationOrdersReportRequest", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3f;

    public TimeSelector timeSelector;
    public String timeZone;
    public String organizationId;
    public String currencyCode;
    public ReportFilters reportFilters;
    public Boolean enableLiveData;

    public Builder() {
    }
  }
}
