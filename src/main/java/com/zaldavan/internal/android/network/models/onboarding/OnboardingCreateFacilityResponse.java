package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "OnboardingCreateFacilityResponse", generator = "Immutables")
public final class OnboardingCreateFacilityResponse implements OnboardingCreateFacilityResponseSpec {
  public final String facilityId;

  public OnboardingCreateFacilityResponse(OnboardingCreateFacilityResponseBuilder builder) {
    this.facilityId = builder.facilityId;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public String getFacilityId() {
    return facilityId;
  }

  /**
   * This instance is equal to all instances of {@code OnboardingCreateFacilityResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OnboardingCreateFacilityResponse
        && equalTo((OnboardingCreateFacilityResponse) another);
  }

  private boolean equalTo(OnboardingCreateFacilityResponse another) {
    return facilityId.equals(another.facilityId);
  }

  /**
   * Computes a hash code from attributes: {@code facilityId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + facilityId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OnboardingCreateFacilityResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OnboardingCreateFacilityResponse");
    helper.omitNullValues();
    helper.add("facilityId", facilityId);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link OnboardingCreateFacilityResponse OnboardingCreateFacilityResponse} is created.
   * <p><em>{@code OnboardingCreateFacilityResponseBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OnboardingCreateFacilityResponse", generator = "Immutables")
  public static final class OnboardingCreateFacilityResponseBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x1L;

    public String facilityId;
  }
}
