package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "GetLocationForStoreRequest", generator = "Immutables")
public final class GetLocationForStoreRequest implements TextValue {
  public final String facilityId;

  public GetLocationForStoreRequest(String facilityId) {
    Objects.requireNonNull(facilityId, "facilityId");
    this.facilityId = facilityId;
  }

  @Override
  public final String getValue() {
    return facilityId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof GetLocationForStoreRequest) {
      GetLocationForStoreRequest other = (GetLocationForStoreRequest) another;
      return facilityId.equals(other.facilityId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return facilityId.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetLocationForStoreRequest");
    helper.omitNullValues();
    helper.add("facilityId", facilityId);
    return helper.toString();
  }

  public GetLocationForStoreRequest(Builder builder) {
    facilityId = builder.facilityId;
  }

  @Generated(from = "GetLocationForStoreRequest", generator = "Immutables")
  public static final class Builder {
    public String facilityId;
    public long initBits = 1L;
  }
}
