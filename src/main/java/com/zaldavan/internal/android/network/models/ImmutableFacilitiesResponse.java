package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Facility;
import org.immutables.value.Generated;

@Generated(from = "FacilitiesResponse", generator = "Immutables")
public final class ImmutableFacilitiesResponse implements FacilitiesResponse {
  public final com.google.common.collect.ImmutableList facilities;

  public ImmutableFacilitiesResponse(Builder builder) {
    facilities = builder.facilities.build();
  }

  @Override
  public final com.google.common.collect.ImmutableList getItems() {
    return facilities;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof ImmutableFacilitiesResponse) {
      ImmutableFacilitiesResponse other = (ImmutableFacilitiesResponse) another;
      return facilities.equals(other.facilities);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return facilities.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("FacilitiesResponse");
    helper.omitNullValues();
    helper.add("facilities", facilities);
    return helper.toString();
  }

  @Generated(from = "FacilitiesResponse", generator = "Immutables")
  public static final class Builder {
    public final com.google.common.collect.ImmutableList.Builder<Facility> facilities;

    public Builder() {
      facilities = new com.google.common.collect.ImmutableList.Builder<>();
    }
  }
}
