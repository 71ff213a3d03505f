package com.zaldavan.internal.android.network.models.ad.response;




import com.google.common.collect.ImmutableMap;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "Ad", generator = "Immutables")
public final class ImmutableAd implements Ad {
  public final String campaignId;
  public final String adGroupId;
  public final String creativeId;
  public final Integer width;
  public final Integer height;
  public final String mimeType;
  public final String content;
  public final String contentType;
  public final String landingUrl;
  public final ImmutableMap parameters;

  public ImmutableAd(Builder builder) {
    this.campaignId = builder.campaignId;
    this.adGroupId = builder.adGroupId;
    this.creativeId = builder.creativeId;
    this.width = builder.width;
    this.height = builder.height;
    this.mimeType = builder.mimeType;
    this.content = builder.content;
    this.contentType = builder.contentType;
    this.landingUrl = builder.landingUrl;
    this.parameters = builder.parameters.buildOrThrow();
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public String getCampaignId() {
    return campaignId;
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public String getAdGroupId() {
    return adGroupId;
  }

  /**
   * {@inheritDoc}
   *
   * <p> This field is required.
   */
  @Override
  public String getCreativeId() {
    return creativeId;
  }

  @Override
  public Integer getWidth() {
    return width;
  }

  @Override
  public Integer getHeight() {
    return height;
  }

  @Override
  public String getMimeType() {
    return mimeType;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getContentType() {
    return contentType;
  }

  @Override
  public String getLandingUrl() {
    return landingUrl;
  }

  @Override
  public ImmutableMap getParameters() {
    return parameters;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAd
        && equalTo((ImmutableAd) another);
  }

  private boolean equalTo(ImmutableAd another) {
    return campaignId.equals(another.campaignId)
        && adGroupId.equals(another.adGroupId)
        && creativeId.equals(another.creativeId)
        && Objects.equals(width, another.width)
        && Objects.equals(height, another.height)
        && Objects.equals(mimeType, another.mimeType)
        && Objects.equals(content, another.content)
        && Objects.equals(contentType, another.contentType)
        && Objects.equals(landingUrl, another.landingUrl)
        && parameters.equals(another.parameters);
  }

  /**
   * Computes a hash code from attributes: {@code campaignId}, {@code adGroupId}, {@code creativeId}, {@code width}, {@code height}, {@code mimeType}, {@code content}, {@code contentType}, {@code landingUrl}, {@code parameters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 == 5381 << 5
    int h = campaignId.hashCode() + 172192 + 5381;
    h = adGroupId.hashCode() + (h << 5) + h;
    h = creativeId.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {width}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {height}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {mimeType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {content}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {contentType}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {landingUrl}) + (h << 5) + h;
    return parameters.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code Ad} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Ad");
    helper.omitNullValues();
    helper.add("campaignId", campaignId);
    helper.add("adGroupId", adGroupId);
    helper.add("creativeId", creativeId);
    helper.add("width", width);
    helper.add("height", height);
    helper.add("mimeType", mimeType);
    helper.add("content", content);
    helper.add("contentType", contentType);
    helper.add("landingURL", landingUrl);
    helper.add("parameters", parameters);
    return helper.toString();
  }

  /**
   * Mutable attribute values used to construct an {@link ImmutableAd}.
   */
  @Generated(from = "Ad", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x7L;

    public String campaignId;
    public String adGroupId;
    public String creativeId;
    public Integer width;
    public Integer height;
    public String mimeType;
    public String content;
    public String contentType;
    public String landingUrl;
    public final ImmutableMap.Builder<String, String> parameters = ImmutableMap.builder();
  }
}
