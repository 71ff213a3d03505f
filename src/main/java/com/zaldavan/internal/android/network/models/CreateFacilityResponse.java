package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Facility;
import org.immutables.value.Generated;

@Generated(from = "CreateFacilityResponse", generator = "Immutables")
public final class CreateFacilityResponse implements OrganizationHolder {
  public final Facility facility;

  public CreateFacilityResponse(CreateFacilityResponseBuilder builder) {
    this.facility = builder.facility;
  }

  /**
   * @return The value of the {@code facility} attribute
   */
  @Override
  public Facility getOrganization() {
    return facility;
  }

  /**
   * This instance is equal to all instances of {@code CreateFacilityResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CreateFacilityResponse
        && equalTo((CreateFacilityResponse) another);
  }

  private boolean equalTo(CreateFacilityResponse another) {
    return facility.equals(another.facility);
  }

  /**
   * Computes a hash code from attributes: {@code facility}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + facility.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateFacilityResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CreateFacilityResponse");
    helper.omitNullValues();
    helper.add("facility", facility);
    return helper.toString();
  }


  @Generated(from = "CreateFacilityResponse", generator = "Immutables")
  public static final class CreateFacilityResponseBuilder {
    public long initBits = 0x1L;

    public Facility facility;
  }
}
