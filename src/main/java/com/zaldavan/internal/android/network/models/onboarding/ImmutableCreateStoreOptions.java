package com.zaldavan.internal.android.network.models.onboarding;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "CreateStoreOptions", generator = "Immutables")
public final class ImmutableCreateStoreOptions implements CreateStoreOptions {
  public final FacilityType tenantType;
  public final StoreConfiguration config;
  public final String currencyCode;

  public ImmutableCreateStoreOptions(CreateStoreOptionsBuilder builder) {
    this.tenantType = builder.tenantType;
    this.config = builder.config;
    this.currencyCode = builder.currencyCode;
  }

  /**
   * @return The value of the {@code tenantType} attribute
   */
  @Override
  public FacilityType getAddress() {
    return tenantType;
  }

  /**
   * @return The value of the {@code config} attribute
   */
  @Override
  public StoreConfiguration getOrganization() {
    return config;
  }

  /**
   * @return The value of the {@code currencyCode} attribute
   */
  @Override
  public String getName() {
    return currencyCode;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateStoreOptions} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateStoreOptions
        && equalTo((ImmutableCreateStoreOptions) another);
  }

  private boolean equalTo(ImmutableCreateStoreOptions another) {
    return tenantType.equals(another.tenantType)
        && config.equals(another.config)
        && currencyCode.equals(another.currencyCode);
  }

  /**
   * Computes a hash code from attributes: {@code tenantType}, {@code config}, {@code currencyCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + tenantType.hashCode();
    h += (h << 5) + config.hashCode();
    h += (h << 5) + currencyCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ImmutableCreateStoreOptions} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CreateStoreOptions");
    helper.omitNullValues();
    helper.add("tenantType", tenantType);
    helper.add("config", config);
    helper.add("currencyCode", currencyCode);
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link ImmutableCreateStoreOptions ImmutableCreateStoreOptions} is created.
   * <p><em>{@code CreateStoreOptionsBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreateStoreOptions", generator = "Immutables")
  public static final class CreateStoreOptionsBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x7L;

    public FacilityType tenantType;
    public StoreConfiguration config;
    public String currencyCode;
  }
}
