package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import app.subscription.SubscriptionHelpers;
import java.util.Objects;
import com.google.common.base.MoreObjects;

import com.zaldavan.internal.android.network.models.organization.Facility;
import com.zaldavan.internal.android.network.models.organization.Tenant;

/**
 * Immutable implementation of {@link SyncOfoStoreInfoResponse}.
 */
@Generated(from = "SyncOfoStoreInfoResponse", generator = "Immutables")
public final class ImmutableSyncOfoStoreInfoResponse implements SyncOfoStoreInfoResponse {
  public final boolean syncSuccess;
  public final String facilityName;
  public final String brandName;
  public final String address;
  public final Facility facility;
  public final Tenant brand;

  public ImmutableSyncOfoStoreInfoResponse(ImmutableSyncOfoStoreInfoResponse.Builder builder) {
    this.syncSuccess = builder.syncSuccess;
    this.facilityName = builder.facilityName;
    this.brandName = builder.brandName;
    this.address = builder.address;
    this.facility = builder.facility;
    this.brand = builder.brand;
  }

  /**
   * @return The value of the {@code syncSuccess} attribute
   */
  @Override
  public boolean isActive() {
    return syncSuccess;
  }

  /**
   * @return The value of the {@code facilityName} attribute
   */
  @Override
  @Deprecated
  public String getLegacyName() {
    return facilityName;
  }

  /**
   * @return The value of the {@code brandName} attribute
   */
  @Override
  @Deprecated
  public String getOrgCode() {
    return brandName;
  }

  /**
   * @return The value of the {@code address} attribute
   */
  @Override
  public String getOrgName() {
    return address;
  }

  /**
   * @return The value of the {@code facility} attribute
   */
  @Override
  public Facility getContact() {
    return facility;
  }

  /**
   * @return The value of the {@code brand} attribute
   */
  @Override
  public Tenant getSettings() {
    return brand;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSyncOfoStoreInfoResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSyncOfoStoreInfoResponse
        && equalTo(0, (ImmutableSyncOfoStoreInfoResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableSyncOfoStoreInfoResponse another) {
    return syncSuccess == another.syncSuccess
        && Objects.equals(facilityName, another.facilityName)
        && Objects.equals(brandName, another.brandName)
        && address.equals(another.address)
        && Objects.equals(facility, another.facility)
        && Objects.equals(brand, another.brand);
  }

  /**
   * Computes a hash code from attributes: {@code syncSuccess}, {@code facilityName}, {@code brandName}, {@code address}, {@code facility}, {@code brand}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(syncSuccess);
    h = SubscriptionHelpers.combineHash(new Object[]{facilityName}, h << 5, h);
    h = SubscriptionHelpers.combineHash(new Object[]{brandName}, h << 5, h);
    h += (h << 5) + address.hashCode();
    h = SubscriptionHelpers.combineHash(new Object[]{facility}, h << 5, h);
    h = SubscriptionHelpers.combineHash(new Object[]{brand}, h << 5, h);
    return h;
  }

  /**
   * Prints the immutable value {@code SyncOfoStoreInfoResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("SyncOfoStoreInfoResponse");
    helper.omitNullValues();
    helper.add("syncSuccess", syncSuccess);
    helper.add("facilityName", facilityName);
    helper.add("brandName", brandName);
    helper.add("address", address);
    helper.add("facility", facility);
    helper.add("brand", brand);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableSyncOfoStoreInfoResponse ImmutableSyncOfoStoreInfoResponse};
   * pass it to the constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SyncOfoStoreInfoResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public boolean syncSuccess;
    public String facilityName;
    public String brandName;
    public String address;
    public Facility facility;
    public Tenant brand;
  }
}
