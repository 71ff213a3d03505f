package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(
    from = "GetLocationForStoreResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class GetLocationForStoreResponse
    implements com.zaldavan.internal.android.network.models.SimpleValue {
  public final String locationId;

  public GetLocationForStoreResponse(GetLocationForStoreResponseBuilder builder) {
    this.locationId = builder.locationId;
  }

  @Override
  public String getValue() {
    return locationId;
  }

  /**
   * This instance is equal to all instances of {@code GetLocationForStoreResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetLocationForStoreResponse
        && equalTo(0, (GetLocationForStoreResponse) another);
  }

  private boolean equalTo(int synthetic, GetLocationForStoreResponse another) {
    return locationId.equals(another.locationId);
  }

  /**
   * Computes a hash code from attributes: {@code locationId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 5381 + (5381 << 5) + locationId.hashCode();
  }

  /**
   * Prints the immutable value {@code GetLocationForStoreResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetLocationForStoreResponse");
    helper.omitNullValues();
    helper.add("locationId", locationId);
    return helper.toString();
  }

  @Generated(
      from = "GetLocationForStoreResponse",
      generator = "Immutables")
  public static final class GetLocationForStoreResponseBuilder {
    public String locationId;
    public long initBits = 0x1L;
  }
}
