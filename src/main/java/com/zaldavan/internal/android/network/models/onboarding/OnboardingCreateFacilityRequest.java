package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OnboardingCreateFacilityRequest", generator = "Immutables")
public final class OnboardingCreateFacilityRequest implements OnboardingCreateFacilityRequestSpec {
  public final String facilityName;
  public final String locale;

  public OnboardingCreateFacilityRequest(OnboardingCreateFacilityRequestBuilder builder) {
    this.facilityName = builder.facilityName;
    this.locale = builder.locale;
  }

  /**
   * @return The value of the {@code facilityName} attribute
   */
  @Override
  public String getFacilityName() {
    return facilityName;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public String getLocale() {
    return locale;
  }

  /**
   * This instance is equal to all instances of {@code OnboardingCreateFacilityRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OnboardingCreateFacilityRequest
        && equalTo((OnboardingCreateFacilityRequest) another);
  }

  private boolean equalTo(OnboardingCreateFacilityRequest another) {
    return facilityName.equals(another.facilityName)
        && locale.equals(another.locale);
  }

  /**
   * Computes a hash code from attributes: {@code facilityName}, {@code locale}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + facilityName.hashCode();
    h += (h << 5) + locale.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OnboardingCreateFacilityRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OnboardingCreateFacilityRequest");
    helper.omitNullValues();
    helper.add("facilityName", facilityName);
    helper.add("locale", locale);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link OnboardingCreateFacilityRequest OnboardingCreateFacilityRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code OnboardingCreateFacilityRequestBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OnboardingCreateFacilityRequest", generator = "Immutables")
  public static final class OnboardingCreateFacilityRequestBuilder {
    private static final long INIT_BIT_FACILITY_NAME = 0x1L;
    private static final long INIT_BIT_LOCALE = 0x2L;
    // one bit per required attribute that has not been set yet
    public long initBits = 0x3L;

    public String facilityName;
    public String locale;

    /**
     * Initializes the value for the {@link OnboardingCreateFacilityRequestSpec#getFacilityName() facilityName} attribute.
     * @param facilityName The value for facilityName
     * @return {@code this} builder for use in a chained invocation
     */
    public final OnboardingCreateFacilityRequestBuilder facilityName(String facilityName) {
      this.facilityName = Objects.requireNonNull(facilityName, "facilityName");
      initBits &= ~INIT_BIT_FACILITY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link OnboardingCreateFacilityRequestSpec#getLocale() locale} attribute.
     * @param locale The value for locale
     * @return {@code this} builder for use in a chained invocation
     */
    public final OnboardingCreateFacilityRequestBuilder locale(String locale) {
      this.locale = Objects.requireNonNull(locale, "locale");
      initBits &= ~INIT_BIT_LOCALE;
      return this;
    }

    /**
     * Builds a new {@link OnboardingCreateFacilityRequest OnboardingCreateFacilityRequest}.
     * @return An immutable instance of OnboardingCreateFacilityRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final OnboardingCreateFacilityRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new OnboardingCreateFacilityRequest(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FACILITY_NAME) != 0) attributes.add("facilityName");
      if ((initBits & INIT_BIT_LOCALE) != 0) attributes.add("locale");
      return "Cannot build OnboardingCreateFacilityRequest, some of required attributes are not set " + attributes;
    }
  }
}
