package com.zaldavan.internal.android.network.models;

import app.collections.HashUtil;
import com.zaldavan.internal.android.network.models.organization.Facility3;
import org.immutables.value.Generated;

@Generated(from = "FacilitiesResponse", generator = "Immutables")
public final class FacilitiesResponse implements ItemListHolder2 {
  public final iw.p1_2 facilities;

  public FacilitiesResponse(Builder builder) {
    facilities = builder.facilities.f();
  }

  @Override
  public final iw.p1_2 getFacilities() {
    return facilities;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof FacilitiesResponse) {
      FacilitiesResponse other = (FacilitiesResponse) another;
      return facilities.equals(other.facilities);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return HashUtil.combine(facilities, 172192, 5381);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("FacilitiesResponse");
    helper.d = true;
    helper.c(facilities, "facilities");
    return helper.toString();
  }

  @Generated(from = "FacilitiesResponse", generator = "Immutables")
  public static final class Builder {
    public final iw.d0_2.a_2<Facility3> facilities;

    public Builder() {
      facilities = new iw.d0_2.a_2<>();
    }
  }
}
