package com.zaldavan.internal.android.network.models.ad.request;



import app.model4.ResponseFormat;


import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "AdSlot", generator = "Immutables")
public final class AdSlotRequest implements com.zaldavan.internal.android.network.models.ad.request.AdSlot {
  public transient volatile AdSlotRequest.LazyValues lazyValues = new AdSlotRequest.LazyValues();
  public final String name;
  public final Integer width;
  public final Integer height;
  public final ImmutableList<String> mimeTypes;
  public final ResponseFormat contentType;
  public final Integer minAds;
  public final Integer maxAds;
  public AdSlotRequest(String name, ImmutableList mimeTypes, ResponseFormat  contentType, Integer  minAds, Integer  maxAds) {
    this.name = name;
    this.width = null;
    this.height = null;
    this.mimeTypes = ImmutableList.copyOf(mimeTypes);
    Objects.requireNonNull(contentType, "contentType");
    this.contentType = contentType;
    Objects.requireNonNull(minAds, "minAds");
    this.minAds = minAds;
    Objects.requireNonNull(maxAds, "maxAds");
    this.maxAds = maxAds;
    this.lazyValues = null;
  }

  public static AdSlotRequest of(String name, ImmutableList mimeTypes, ResponseFormat contentType, Integer minAds, Integer maxAds) {
    return new AdSlotRequest(name, mimeTypes, contentType, minAds, maxAds);
  }

  @Override
  public final Integer height() {
    return height;
  }

  @Override
  public final ResponseFormat contentType() {
    final AdSlotRequest.LazyValues cached = lazyValues;
    if (cached != null) {
      return cached.getContentType();
    }
    return contentType;
  }

  @Override
  public final Integer width() {
    return width;
  }

  @Override
  public final Integer maxAds() {
    final AdSlotRequest.LazyValues cached = lazyValues;
    if (cached != null) {
      return cached.getMaxAds();
    }
    return maxAds;
  }

  @Override
  public final Integer minAds() {
    final AdSlotRequest.LazyValues cached = lazyValues;
    if (cached != null) {
      return cached.getMinAds();
    }
    return minAds;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    return o instanceof AdSlotRequest && equalTo((AdSlotRequest) o);
  }

  private boolean equalTo(AdSlotRequest another) {
    return name.equals(another.name)
        && Objects.equals(width, another.width)
        && Objects.equals(height, another.height)
        && mimeTypes.equals(another.mimeTypes)
        && contentType.equals(another.contentType)
        && minAds.equals(another.minAds)
        && maxAds.equals(another.maxAds);
  }

  @Override
  public final ImmutableList<String> mimeTypes() {
    return mimeTypes;
  }

  @Override
  public final int hashCode() {
    // seed 5381; 172192 is 5381 << 5
    int h = name.hashCode() + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {width}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {height}) + (h << 5) + h;
    h = mimeTypes.hashCode() + (h << 5) + h;
    h = contentType.hashCode() + (h << 5) + h;
    h = minAds.hashCode() + (h << 5) + h;
    return maxAds.hashCode() + (h << 5) + h;
  }

  @Override
  public final String name() {
    return name;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AdSlot");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("width", width);
    helper.add("height", height);
    helper.add("mimeTypes", mimeTypes);
    helper.add("contentType", contentType);
    helper.add("minAds", minAds);
    helper.add("maxAds", maxAds);
    return helper.toString();
  }

  public AdSlotRequest(AdSlotRequest.Builder builder) {
    this.name = builder.name;
    this.width = builder.width;
    this.height = builder.height;
    this.mimeTypes = builder.mimeTypesBuilder.build();
    if (builder.contentType != null) {
      AdSlotRequest.LazyValues cached = lazyValues;
      cached.contentType = builder.contentType;
      cached.contentTypeState = 1;
    }
    if (builder.minAds != null) {
      AdSlotRequest.LazyValues cached = lazyValues;
      cached.minAds = builder.minAds;
      cached.minAdsState = 1;
    }
    if (builder.maxAds != null) {
      AdSlotRequest.LazyValues cached = lazyValues;
      cached.maxAds = builder.maxAds;
      cached.maxAdsState = 1;
    }
    this.contentType = this.lazyValues.getContentType();
    this.minAds = this.lazyValues.getMinAds();
    this.maxAds = this.lazyValues.getMaxAds();
    this.lazyValues = null;
  }

  @Generated(from = "AdSlot", generator = "Immutables")
  public final class LazyValues {
    public byte contentTypeState;
    public byte minAdsState;
    public byte maxAdsState;
    public ResponseFormat contentType;
    public Integer minAds;
    public Integer maxAds;

    public LazyValues() {
      this.contentTypeState = 0;
      this.minAdsState = 0;
      this.maxAdsState = 0;
    }

    public final ResponseFormat getContentType() {
      if (contentTypeState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (contentTypeState == 0) {
        contentTypeState = -1;
        // default when the builder left contentType unset
        this.contentType = ResponseFormat.URL;
        Objects.requireNonNull(contentType, "contentType");
        contentTypeState = 1;
      }
      return contentType;
    }

    public final Integer getMinAds() {
      if (minAdsState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (minAdsState == 0) {
        minAdsState = -1;
        this.minAds = 0;
        Objects.requireNonNull(minAds, "minAds");
        minAdsState = 1;
      }
      return minAds;
    }

    public final Integer getMaxAds() {
      if (maxAdsState == -1)
        throw new IllegalStateException(formatInitCycleMessage());
      if (maxAdsState == 0) {
        maxAdsState = -1;
        this.maxAds = 1;
        Objects.requireNonNull(maxAds, "maxAds");
        maxAdsState = 1;
      }
      return maxAds;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<String>();
      if (contentTypeState == -1) attributes.add("contentType");
      if (minAdsState == -1) attributes.add("minAds");
      if (maxAdsState == -1) attributes.add("maxAds");
      return "Cannot build AdSlot, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Holds the attribute values read by the {@link AdSlotRequest} builder constructor;
   * lazy attributes left unset fall back to their defaults.
   */
  @Generated(from = "AdSlot", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String name;
    public Integer width;
    public Integer height;
    public final ImmutableList.Builder<String> mimeTypesBuilder;
    public ResponseFormat contentType;
    public Integer minAds;
    public Integer maxAds;

    public Builder() {
      this.mimeTypesBuilder = new ImmutableList.Builder<>();
    }
  }
}
