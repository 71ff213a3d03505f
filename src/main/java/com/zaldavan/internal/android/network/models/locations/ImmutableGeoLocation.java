package com.zaldavan.internal.android.network.models.locations;



import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link GeoLocation}.
 */
@Generated(from = "GeoLocation", generator = "Immutables")
public final class ImmutableGeoLocation implements GeoLocation {
  public final Double latitude;
  public final Double longitude;

  public ImmutableGeoLocation(GeoLocationBuilder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
  }

  /**
   * @return The value of the {@code longitude} attribute
   */
  @Override
  public Double getLongitude() {
    return longitude;
  }

  /**
   * @return The value of the {@code latitude} attribute
   */
  @Override
  public Double getLatitude() {
    return latitude;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGeoLocation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableGeoLocation)) return false;
    ImmutableGeoLocation other = (ImmutableGeoLocation) another;
    return java.util.Objects.equals(latitude, other.latitude)
        && java.util.Objects.equals(longitude, other.longitude);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{latitude}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{longitude}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GeoLocation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("GeoLocation");
    helper.omitNullValues();
    helper.add("latitude", latitude);
    helper.add("longitude", longitude);
    return helper.toString();
  }

  /**
   * Collects attribute values for {@link ImmutableGeoLocation GeoLocation} instances.
   */
  @Generated(from = "GeoLocation", generator = "Immutables")
  public static final class GeoLocationBuilder {

    public Double latitude;
    public Double longitude;
  }
}
