package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link SyncOfoStoreInfoRequest}.
 */
@Generated(from = "SyncOfoStoreInfoRequest", generator = "Immutables")
public final class ImmutableSyncOfoStoreInfoRequest implements SyncOfoStoreInfoRequest {
  public final boolean updateFacility;
  public final boolean updateBrand;
  public final String facilityId;
  public final String brandId;
  public final String storeId;
  public final String serviceSlug;

  public ImmutableSyncOfoStoreInfoRequest(ImmutableSyncOfoStoreInfoRequest.Builder builder) {
    this.updateFacility = builder.updateFacility;
    this.updateBrand = builder.updateBrand;
    this.facilityId = builder.facilityId;
    this.brandId = builder.brandId;
    this.storeId = builder.storeId;
    this.serviceSlug = builder.serviceSlug;
  }

  /**
   * @return The value of the {@code updateFacility} attribute
   */
  @Override
  public boolean isDebuggable() {
    return updateFacility;
  }

  /**
   * @return The value of the {@code updateBrand} attribute
   */
  @Override
  public boolean isEnabled() {
    return updateBrand;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public String getPlatform() {
    return facilityId;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public String getBuildNumber() {
    return brandId;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getAppVersion() {
    return storeId;
  }

  /**
   * @return The value of the {@code serviceSlug} attribute
   */
  @Override
  public String getDeviceIdAlias() {
    return serviceSlug;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSyncOfoStoreInfoRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSyncOfoStoreInfoRequest
        && equalTo(0, (ImmutableSyncOfoStoreInfoRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableSyncOfoStoreInfoRequest another) {
    return updateFacility == another.updateFacility
        && updateBrand == another.updateBrand
        && facilityId.equals(another.facilityId)
        && brandId.equals(another.brandId)
        && storeId.equals(another.storeId)
        && serviceSlug.equals(another.serviceSlug);
  }

  /**
   * Computes a hash code from attributes: {@code updateFacility}, {@code updateBrand}, {@code facilityId}, {@code brandId}, {@code storeId}, {@code serviceSlug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h = Boolean.hashCode(updateFacility) + (h << 5) + h;
    h = Boolean.hashCode(updateBrand) + (h << 5) + h;
    h = facilityId.hashCode() + (h << 5) + h;
    h = brandId.hashCode() + (h << 5) + h;
    h = storeId.hashCode() + (h << 5) + h;
    h = serviceSlug.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code SyncOfoStoreInfoRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SyncOfoStoreInfoRequest");
    helper.omitNullValues();
    helper.add("updateFacility", updateFacility);
    helper.add("updateBrand", updateBrand);
    helper.add("facilityId", facilityId);
    helper.add("brandId", brandId);
    helper.add("storeId", storeId);
    helper.add("serviceSlug", serviceSlug);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableSyncOfoStoreInfoRequest ImmutableSyncOfoStoreInfoRequest};
   * pass it to the constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SyncOfoStoreInfoRequest", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3fL;

    public boolean updateFacility;
    public boolean updateBrand;
    public String facilityId;
    public String brandId;
    public String storeId;
    public String serviceSlug;
  }
}
