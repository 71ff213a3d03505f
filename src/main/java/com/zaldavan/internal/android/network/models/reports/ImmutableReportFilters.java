package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link ReportFilters}.
 */
@Generated(from = "ReportFilters", generator = "Immutables")
public final class ImmutableReportFilters implements ReportFilters {
  public final FacilityFilter facilityFilter;
  public final BrandFilter brandFilter;
  public final StoreFilter storeFilter;
  public final OfoFilter ofoFilter;
  public final OrderStatusFilter orderStatusFilter;

  public ImmutableReportFilters(Builder builder) {
    this.facilityFilter = builder.facilityFilter;
    this.brandFilter = builder.brandFilter;
    this.storeFilter = builder.storeFilter;
    this.ofoFilter = builder.ofoFilter;
    this.orderStatusFilter = builder.orderStatusFilter;
  }

  /**
   * @return The value of the {@code facilityFilter} attribute
   */
  @Override
  public FacilityFilter getFacilityFilter() {
    return facilityFilter;
  }

  /**
   * @return The value of the {@code brandFilter} attribute
   */
  @Override
  public BrandFilter getBrandFilter() {
    return brandFilter;
  }

  /**
   * @return The value of the {@code storeFilter} attribute
   */
  @Override
  public StoreFilter getStoreFilter() {
    return storeFilter;
  }

  /**
   * @return The value of the {@code ofoFilter} attribute
   */
  @Override
  public OfoFilter getOfoFilter() {
    return ofoFilter;
  }

  /**
   * @return The value of the {@code orderStatusFilter} attribute
   */
  @Override
  public OrderStatusFilter getOrderStatusFilter() {
    return orderStatusFilter;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReportFilters} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReportFilters
        && equalTo((ImmutableReportFilters) another);
  }

  private boolean equalTo(ImmutableReportFilters another) {
    return Objects.equals(facilityFilter, another.facilityFilter)
        && Objects.equals(brandFilter, another.brandFilter)
        && Objects.equals(storeFilter, another.storeFilter)
        && Objects.equals(ofoFilter, another.ofoFilter)
        && Objects.equals(orderStatusFilter, another.orderStatusFilter);
  }

  /**
   * Computes a hash code from attributes: {@code facilityFilter}, {@code brandFilter}, {@code storeFilter}, {@code ofoFilter}, {@code orderStatusFilter}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{facilityFilter}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[]{brandFilter}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{storeFilter}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ofoFilter}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{orderStatusFilter}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ReportFilters} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ReportFilters");
    helper.omitNullValues();
    helper.add("facilityFilter", facilityFilter);
    helper.add("brandFilter", brandFilter);
    helper.add("storeFilter", storeFilter);
    helper.add("ofoFilter", ofoFilter);
    helper.add("orderStatusFilter", orderStatusFilter);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableReportFilters} instances.
   */
  @Generated(from = "ReportFilters", generator = "Immutables")
  public static final class Builder {
    public FacilityFilter facilityFilter;
    public BrandFilter brandFilter;
    public StoreFilter storeFilter;
    public OfoFilter ofoFilter;
    public OrderStatusFilter orderStatusFilter;
  }
}
