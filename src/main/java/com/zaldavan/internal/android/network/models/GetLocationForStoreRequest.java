package com.zaldavan.internal.android.network.models;

import app.core.HashCombiner;
import org.immutables.value.Generated;

@Generated(from = "GetLocationForStoreRequest", generator = "Immutables")
public final class GetLocationForStoreRequest implements TextValue {
  public final String facilityId;

  public GetLocationForStoreRequest(String facilityId) {
    n7.a_2.v(facilityId, "facilityId");
    this.facilityId = facilityId;
  }

  @Override
  public final String getFacilityId() {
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
    return HashCombiner.combine(facilityId, 172192, 5381);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("GetLocationForStoreRequest");
    helper.d = true;
    helper.c(facilityId, "facilityId");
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
