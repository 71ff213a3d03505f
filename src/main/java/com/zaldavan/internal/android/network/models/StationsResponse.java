package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Station;
import org.immutables.value.Generated;

@Generated(
    from = "StationsResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StationsResponse
    implements com.zaldavan.internal.android.network.models.JsonPayload {
  public final com.google.common.collect.ImmutableList stations;

  public StationsResponse(StationsResponseBuilder builder) {
    this.stations = builder.stations.build();
  }

  @Override
  public com.google.common.collect.ImmutableList getPayload() {
    return stations;
  }

  /**
   * This instance is equal to all instances of {@code StationsResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof StationsResponse
        && equalTo(0, (StationsResponse) another);
  }

  private boolean equalTo(int synthetic, StationsResponse another) {
    return stations.equals(another.stations);
  }

  /**
   * Computes a hash code from attributes: {@code stations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 5381 + (5381 << 5) + stations.hashCode();
  }

  /**
   * Prints the immutable value {@code StationsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("StationsResponse");
    helper.omitNullValues();
    helper.add("stations", stations);
    return helper.toString();
  }

  @Generated(
      from = "StationsResponse",
      generator = "Immutables")
  public static final class StationsResponseBuilder {
    public final com.google.common.collect.ImmutableList.Builder<Station> stations = new com.google.common.collect.ImmutableList.Builder<>();
    public StationsResponseBuilder() {
    }
  }
}
