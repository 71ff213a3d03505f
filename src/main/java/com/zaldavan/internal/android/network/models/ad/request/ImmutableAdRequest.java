package com.zaldavan.internal.android.network.models.ad.request;

import app.model4.AppType;
import app.model4.ResponseFormat;


import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;




import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "AdRequest", generator = "Immutables")
public final class ImmutableAdRequest implements AdRequest {
  public final ResponseFormat responseFormat;
  public final AppType environment;
  public final String pageId;
  public final String organizationId;
  public final String brandId;
  public final String storeId;
  public final String facilityId;
  public final String orderId;
  public final ImmutableMap<String, List<String>> parameters;
  public final ImmutableList<AdSlot> slots;

  public ImmutableAdRequest(ImmutableAdRequest.Builder builder) {
    this.responseFormat = builder.responseFormat;
    this.environment = builder.environment;
    this.pageId = builder.pageId;
    this.organizationId = builder.organizationId;
    this.brandId = builder.brandId;
    this.storeId = builder.storeId;
    this.facilityId = builder.facilityId;
    this.orderId = builder.orderId;
    this.parameters = builder.parameters.build();
    this.slots = builder.slots.build();
  }

  public ImmutableAdRequest(
      ResponseFormat responseFormat,
      AppType environment,
      Optional<String> pageId,
      Optional<String> organizationId,
      Optional<String> brandId,
      Optional<String> storeId,
      Optional<String> facilityId,
      Optional<String> orderId,
      HashMap<String, List<String>> parameters,
      Iterable<? extends AdSlot> slots) {
    Objects.requireNonNull(responseFormat, "responseFormat");
    this.responseFormat = responseFormat;
    Objects.requireNonNull(environment, "environment");
    this.environment = environment;
    this.pageId = pageId.orElse(null);
    this.organizationId = organizationId.orElse(null);
    this.brandId = brandId.orElse(null);
    this.storeId = storeId.orElse(null);
    this.facilityId = facilityId.orElse(null);
    this.orderId = orderId.orElse(null);
    this.parameters = ImmutableMap.copyOf(parameters);
    this.slots = ImmutableList.copyOf(slots);
  }

  @Override
  public final ResponseFormat responseFormat() {
    return responseFormat;
  }

  @Override
  public final AppType environment() {
    return environment;
  }

  @Override
  public final Optional<String> pageId() {
    return Optional.ofNullable(pageId);
  }

  @Override
  public final Optional<String> organizationId() {
    return Optional.ofNullable(organizationId);
  }

  @Override
  public final Optional<String> brandId() {
    return Optional.ofNullable(brandId);
  }

  @Override
  public final Optional<String> storeId() {
    return Optional.ofNullable(storeId);
  }

  @Override
  public final Optional<String> facilityId() {
    return Optional.ofNullable(facilityId);
  }

  @Override
  public final Optional<String> orderId() {
    return Optional.ofNullable(orderId);
  }

  @Override
  public final ImmutableMap<String, List<String>> parameters() {
    return parameters;
  }

  @Override
  public final ImmutableList<AdSlot> slots() {
    return slots;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAdRequest
        && equalTo((ImmutableAdRequest) another);
  }

  private boolean equalTo(ImmutableAdRequest another) {
    return responseFormat.equals(another.responseFormat)
        && environment.equals(another.environment)
        && Objects.equals(pageId, another.pageId)
        && Objects.equals(organizationId, another.organizationId)
        && Objects.equals(brandId, another.brandId)
        && Objects.equals(storeId, another.storeId)
        && Objects.equals(facilityId, another.facilityId)
        && Objects.equals(orderId, another.orderId)
        && parameters.equals(another.parameters)
        && slots.equals(another.slots);
  }

  // Starts from 5381 and, field by field, adds the field's hash to h + (h << 5).
  @Override
  public final int hashCode() {
    int h = responseFormat.hashCode() + 172192 + 5381;
    int h1 = environment.hashCode() + (h << 5) + h;
    int h2 = java.util.Arrays.hashCode(new Object[] {pageId}) + (h1 << 5) + h1;
    int h3 = java.util.Arrays.hashCode(new Object[] {organizationId}) + (h2 << 5) + h2;
    int h4 = java.util.Arrays.hashCode(new Object[] {brandId}) + (h3 << 5) + h3;
    int h5 = java.util.Arrays.hashCode(new Object[] {storeId}) + (h4 << 5) + h4;
    int h6 = java.util.Arrays.hashCode(new Object[] {facilityId}) + (h5 << 5) + h5;
    int h7 = java.util.Arrays.hashCode(new Object[] {orderId}) + (h6 << 5) + h6;
    int h8 = parameters.hashCode() + (h7 << 5) + h7;
    return slots.hashCode() + (h8 << 5) + h8;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("AdRequest")
        .omitNullValues()
        .add("responseFormat", responseFormat)
        .add("environment", environment)
        .add("pageId", pageId)
        .add("organizationId", organizationId)
        .add("brandId", brandId)
        .add("storeId", storeId)
        .add("facilityId", facilityId)
        .add("orderId", orderId)
        .add("parameters", parameters)
        .add("slots", slots)
        .toString();
  }

  @Generated(from = "AdRequest", generator = "Immutables")
  public static final class Builder {
    public ResponseFormat responseFormat;
    public AppType environment;
    public String pageId;
    public String organizationId;
    public String brandId;
    public String storeId;
    public String facilityId;
    public String orderId;
    // Bit 1 is set while responseFormat is missing, bit 2 while environment is missing.
    public long initBits = 0x3L;
    public final ImmutableMap.Builder<String, List<String>> parameters = ImmutableMap.builder();
    public final ImmutableList.Builder<AdSlot> slots;

    public Builder() {
      slots = ImmutableList.builder();
    }
  }
}
