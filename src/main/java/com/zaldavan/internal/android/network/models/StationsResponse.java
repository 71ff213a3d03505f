package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Station;
import org.immutables.value.Generated;

@Generated(
    from = "StationsResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class StationsResponse
    implements com.zaldavan.internal.android.network.models.JsonPayload {
  public final iw.p1_2 stations;

  public StationsResponse(StationsResponseBuilder builder) {
    this.stations = builder.stations.f();
  }

  @Override
  public iw.p1_2 getPayload() {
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
    gw.k_2.a_2 helper = new gw.k_2.a_2("StationsResponse");
    helper.d = true;
    helper.c(stations, "stations");
    return helper.toString();
  }

  @Generated(
      from = "StationsResponse",
      generator = "Immutables")
  public static final class StationsResponseBuilder {
    public final iw.d0_2.a_2<Station> stations = new iw.d0_2.a_2<>();
    public StationsResponseBuilder() {
    }
  }
}
