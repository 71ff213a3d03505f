package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.onboarding.CreateStoreOptions;
import com.zaldavan.internal.android.network.models.onboarding.OnboardingDraft;
import com.zaldavan.internal.android.network.models.onboarding.CreateBrandOptions;
import com.zaldavan.internal.android.network.models.organization.StoreCredential;
import java.util.Objects;
import org.immutables.value.Generated;

@Generated(
    from = "LinkStorelinkAccountRequest",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class LinkStorelinkAccountRequest
    implements com.zaldavan.internal.android.network.models.CustomerPayment {
  public final String userId;
  public final String organizationId;
  public final String facilityId;
  public final OnboardingDraft createFacilityOptions;
  public final String brandId;
  public final CreateBrandOptions createBrandOptions;
  public final String storeId;
  public final CreateStoreOptions createStoreOptions;
  public final String serviceSlug;
  public final String accountType;
  public final com.google.common.collect.ImmutableList permissions;

  public LinkStorelinkAccountRequest(LinkStorelinkAccountRequestBuilder builder) {
    this.userId = builder.userId;
    this.organizationId = builder.organizationId;
    this.facilityId = builder.facilityId;
    this.createFacilityOptions = builder.createFacilityOptions;
    this.brandId = builder.brandId;
    this.createBrandOptions = builder.createBrandOptions;
    this.storeId = builder.storeId;
    this.createStoreOptions = builder.createStoreOptions;
    this.serviceSlug = builder.serviceSlug;
    this.accountType = builder.accountType;
    this.permissions = builder.permissions.build();
  }

  @Override
  public String getName() {
    return storeId;
  }

  @Override
  public String getAddress() {
    return brandId;
  }

  @Override
  public String getCity() {
    return userId;
  }

  @Override
  public String getPostalCode() {
    return facilityId;
  }

  @Override
  public String getPhone() {
    return organizationId;
  }

  @Override
  public String getServiceSlug() {
    return serviceSlug;
  }

  @Override
  public String getEmail() {
    return accountType;
  }

  @Override
  public OnboardingDraft getSettings() {
    return createFacilityOptions;
  }

  @Override
  public CreateStoreOptions getBusinessHours() {
    return createStoreOptions;
  }

  @Override
  public com.google.common.collect.ImmutableList getBankDetails() {
    return permissions;
  }

  @Override
  public CreateBrandOptions getTaxInfo() {
    return createBrandOptions;
  }

  /**
   * This instance is equal to all instances of {@code LinkStorelinkAccountRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof LinkStorelinkAccountRequest
        && equalTo(0, (LinkStorelinkAccountRequest) another);
  }

  private boolean equalTo(int synthetic, LinkStorelinkAccountRequest another) {
    return userId.equals(another.userId) && organizationId.equals(another.organizationId)
        && Objects.equals(facilityId, another.facilityId)
        && Objects.equals(createFacilityOptions, another.createFacilityOptions)
        && Objects.equals(brandId, another.brandId)
        && Objects.equals(createBrandOptions, another.createBrandOptions)
        && Objects.equals(storeId, another.storeId)
        && Objects.equals(createStoreOptions, another.createStoreOptions)
        && serviceSlug.equals(another.serviceSlug)
        && accountType.equals(another.accountType) && permissions.equals(another.permissions);
  }

  /**
   * Computes a hash code from attributes: {@code userId}, {@code organizationId}, {@code facilityId}, {@code createFacilityOptions}, {@code brandId}, {@code createBrandOptions}, {@code storeId}, {@code createStoreOptions}, {@code serviceSlug}, {@code accountType}, {@code permissions}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + organizationId.hashCode();
    h += (h << 5) + Objects.hash(facilityId);
    h += (h << 5) + Objects.hash(createFacilityOptions);
    h += (h << 5) + Objects.hash(brandId);
    h += (h << 5) + Objects.hash(createBrandOptions);
    h += (h << 5) + Objects.hash(storeId);
    h += (h << 5) + Objects.hash(createStoreOptions);
    h += (h << 5) + serviceSlug.hashCode();
    h += (h << 5) + accountType.hashCode();
    h += (h << 5) + permissions.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkStorelinkAccountRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("LinkStorelinkAccountRequest");
    helper.omitNullValues();
    helper.add("userId", userId);
    helper.add("organizationId", organizationId);
    helper.add("facilityId", facilityId);
    helper.add("createFacilityOptions", createFacilityOptions);
    helper.add("brandId", brandId);
    helper.add("createBrandOptions", createBrandOptions);
    helper.add("storeId", storeId);
    helper.add("createStoreOptions", createStoreOptions);
    helper.add("serviceSlug", serviceSlug);
    helper.add("accountType", accountType);
    return helper.toString();
  }

  @Generated(
      from = "LinkStorelinkAccountRequest",
      generator = "Immutables")
  public static final class LinkStorelinkAccountRequestBuilder {
    public long initBits = 0xfL;

    public String userId;
    public String organizationId;
    public String facilityId;
    public OnboardingDraft createFacilityOptions;
    public String brandId;
    public CreateBrandOptions createBrandOptions;
    public String storeId;
    public CreateStoreOptions createStoreOptions;
    public String serviceSlug;
    public String accountType;
    public final com.google.common.collect.ImmutableList.Builder<StoreCredential> permissions = new com.google.common.collect.ImmutableList.Builder<>();
    public LinkStorelinkAccountRequestBuilder() {
    }
  }
}
