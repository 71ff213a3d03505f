package com.zaldavan.internal.android.network.integrations;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ImageConfiguration}.
 */
@Generated(from = "ItemPhotoCapabilities", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableItemPhotoCapabilities implements ImageConfiguration {
  public final Dimensions maxDimensions;
  public final long maxSizeKilobytes;
  public final Dimensions minDimensions;
  public final String preferredPhotoDomain;
  public final double recommendedAspectRatio;

  public ImmutableItemPhotoCapabilities(ImmutableItemPhotoCapabilities.Builder builder) {
    this.maxDimensions = builder.maxDimensions;
    this.maxSizeKilobytes = builder.maxSizeKilobytes;
    this.minDimensions = builder.minDimensions;
    this.preferredPhotoDomain = builder.preferredPhotoDomain;
    this.recommendedAspectRatio = builder.recommendedAspectRatio;
  }

  /**
   * @return The value of the {@code preferredPhotoDomain} attribute
   */
  @Override
  public String getUrl() {
    return preferredPhotoDomain;
  }

  /**
   * @return The value of the {@code recommendedAspectRatio} attribute
   */
  @Override
  public double getAspectRatio() {
    return recommendedAspectRatio;
  }

  /**
   * @return The value of the {@code maxDimensions} attribute
   */
  @Override
  public Dimensions getMaxDimensions() {
    return maxDimensions;
  }

  /**
   * @return The value of the {@code maxSizeKilobytes} attribute
   */
  @Override
  public long getMaxBytes() {
    return maxSizeKilobytes;
  }

  /**
   * @return The value of the {@code minDimensions} attribute
   */
  @Override
  public Dimensions getMinDimensions() {
    return minDimensions;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableItemPhotoCapabilities} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableItemPhotoCapabilities
        && equalTo((ImmutableItemPhotoCapabilities) another);
  }

  private boolean equalTo(ImmutableItemPhotoCapabilities another) {
    return maxDimensions.equals(another.maxDimensions)
        && maxSizeKilobytes == another.maxSizeKilobytes
        && minDimensions.equals(another.minDimensions)
        && preferredPhotoDomain.equals(another.preferredPhotoDomain)
        && Double.doubleToLongBits(recommendedAspectRatio)
            == Double.doubleToLongBits(another.recommendedAspectRatio);
  }

  /**
   * Computes a hash code from attributes: {@code maxDimensions}, {@code maxSizeKilobytes}, {@code
   * minDimensions}, {@code preferredPhotoDomain}, {@code recommendedAspectRatio}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + maxDimensions.hashCode();
    h += (h << 5) + Long.hashCode(maxSizeKilobytes);
    h += (h << 5) + minDimensions.hashCode();
    h += (h << 5) + preferredPhotoDomain.hashCode();
    h += (h << 5) + Double.hashCode(recommendedAspectRatio);
    return h;
  }

  /**
   * Prints the immutable value {@code ItemPhotoCapabilities} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ItemPhotoCapabilities");
    // omit null values
    helper.omitNullValues();
    helper.add("maxDimensions", maxDimensions);
    helper.add("maxSizeKilobytes", maxSizeKilobytes);
    helper.add("minDimensions", minDimensions);
    helper.add("preferredPhotoDomain", preferredPhotoDomain);
    helper.add("recommendedAspectRatio", recommendedAspectRatio);
    return helper.toString();
  }

  @Generated(from = "ItemPhotoCapabilities", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1f;

    public Dimensions maxDimensions;
    public long maxSizeKilobytes;
    public Dimensions minDimensions;
    public String preferredPhotoDomain;
    public double recommendedAspectRatio;
  }
}
