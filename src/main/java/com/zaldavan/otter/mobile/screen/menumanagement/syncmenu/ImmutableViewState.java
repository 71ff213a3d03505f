package com.zaldavan.otter.mobile.screen.menumanagement.syncmenu;


import app.bralanex.ChinaServiceConfigs;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "SyncMenuInfoViewModel.ViewState", generator = "Immutables")
public final class ImmutableViewState implements SyncMenuInfoViewModel.ViewState {
  public final ChinaServiceConfigs.ServiceModel serviceModelItem;
  public final boolean loading;
  public final String ofoStoreId;
  public final String targetStoreId;
  public final String ofoSlug;
  public final String templateId;
  public final String stationId;
  public final String brandId;
  public final Throwable error;

  public ImmutableViewState(
      ChinaServiceConfigs.ServiceModel serviceModelItem,
      boolean loading,
      String ofoStoreId,
      String targetStoreId,
      String ofoSlug,
      String templateId,
      String stationId,
      String brandId,
      Throwable error) {
    this.serviceModelItem = serviceModelItem;
    this.loading = loading;
    this.ofoStoreId = ofoStoreId;
    this.targetStoreId = targetStoreId;
    this.ofoSlug = ofoSlug;
    this.templateId = templateId;
    this.stationId = stationId;
    this.brandId = brandId;
    this.error = error;
  }

  /**
   * @return The value of the {@code serviceModelItem} attribute
   */
  @Override
  public final ChinaServiceConfigs.ServiceModel getServiceModelItem() {
    return serviceModelItem;
  }

  /**
   * @return The value of the {@code targetStoreId} attribute
   */
  @Override
  public final String getTargetStoreId() {
    return targetStoreId;
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public final Throwable error() {
    return error;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public final String getTemplateId() {
    return templateId;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public final String getBrandId() {
    return brandId;
  }

  /**
   * @return The value of the {@code stationId} attribute
   */
  @Override
  public final String getStationId() {
    return stationId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewState
        && equalTo((ImmutableViewState) another);
  }

  private boolean equalTo(ImmutableViewState another) {
    return Objects.equals(serviceModelItem, another.serviceModelItem)
        && loading == another.loading
        && Objects.equals(ofoStoreId, another.ofoStoreId)
        && Objects.equals(targetStoreId, another.targetStoreId)
        && Objects.equals(ofoSlug, another.ofoSlug)
        && Objects.equals(templateId, another.templateId)
        && Objects.equals(stationId, another.stationId)
        && Objects.equals(brandId, another.brandId)
        && Objects.equals(error, another.error);
  }

  /**
   * Computes a hash code from attributes: {@code serviceModelItem}, {@code loading}, {@code ofoStoreId}, {@code targetStoreId}, {@code ofoSlug}, {@code templateId}, {@code stationId}, {@code brandId}, {@code error}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    int h = java.util.Arrays.hashCode(new Object[] {serviceModelItem}) + 172192 + 5381;
    h = Boolean.hashCode(loading) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {ofoStoreId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {targetStoreId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {ofoSlug}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {templateId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {stationId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {brandId}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {error}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("serviceModelItem", serviceModelItem);
    helper.add("loading", loading);
    helper.add("ofoStoreId", ofoStoreId);
    helper.add("targetStoreId", targetStoreId);
    helper.add("ofoSlug", ofoSlug);
    helper.add("templateId", templateId);
    helper.add("stationId", stationId);
    helper.add("brandId", brandId);
    helper.add("error", error);
    return helper.toString();
  }
}
