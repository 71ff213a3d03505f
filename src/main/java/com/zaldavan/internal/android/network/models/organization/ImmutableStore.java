package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link Store}.
 * <p>
 * Instances are created from a filled {@link ImmutableStore.Builder}.
 */
@Generated(from = "Store", generator = "Immutables")
public final class ImmutableStore implements Store {
  public final String storeId;
  public final String name;
  public final String brandId;
  public final String facilityId;
  public final String organizationId;
  public final String tenantType;
  public final String timezone;
  public final String currencyCode;
  public final StoreContact contact;
  public final StoreConfiguration config;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final int currentVersion;
  public final ZonedDateTime deletedAt;

  public ImmutableStore(ImmutableStore.Builder builder) {
    this.storeId = Objects.requireNonNull(builder.storeId, "storeId");
    this.name = builder.name;
    this.brandId = Objects.requireNonNull(builder.brandId, "brandId");
    this.facilityId = Objects.requireNonNull(builder.facilityId, "facilityId");
    this.organizationId = Objects.requireNonNull(builder.organizationId, "organizationId");
    this.tenantType = Objects.requireNonNull(builder.tenantType, "tenantType");
    this.timezone = Objects.requireNonNull(builder.timezone, "timezone");
    this.currencyCode = Objects.requireNonNull(builder.currencyCode, "currencyCode");
    this.contact = Objects.requireNonNull(builder.contact, "contact");
    this.config = Objects.requireNonNull(builder.config, "config");
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.currentVersion = builder.currentVersion;
    this.deletedAt = builder.deletedAt;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getStoreId() {
    return storeId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public String getBrandId() {
    return brandId;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public String getFacilityId() {
    return facilityId;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String getOrganizationId() {
    return organizationId;
  }

  /**
   * @return The value of the {@code tenantType} attribute
   */
  @Override
  public String getTenantType() {
    return tenantType;
  }

  /**
   * @return The value of the {@code timezone} attribute
   */
  @Override
  public String getTimezone() {
    return timezone;
  }

  /**
   * @return The value of the {@code currencyCode} attribute
   */
  @Override
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * @return The value of the {@code contact} attribute
   */
  @Override
  public StoreContact getContact() {
    return contact;
  }

  /**
   * @return The value of the {@code config} attribute
   */
  @Override
  public StoreConfiguration getConfig() {
    return config;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @Override
  public ZonedDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code currentVersion} attribute
   */
  @Override
  public int getCurrentVersion() {
    return currentVersion;
  }

  /**
   * @return The value of the {@code deletedAt} attribute
   */
  @Override
  public ZonedDateTime getDeletedAt() {
    return deletedAt;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStore} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStore
        && equalTo((ImmutableStore) another);
  }

  private boolean equalTo(ImmutableStore another) {
    return storeId.equals(another.storeId)
        && Objects.equals(name, another.name)
        && brandId.equals(another.brandId)
        && facilityId.equals(another.facilityId)
        && organizationId.equals(another.organizationId)
        && tenantType.equals(another.tenantType)
        && timezone.equals(another.timezone)
        && currencyCode.equals(another.currencyCode)
        && contact.equals(another.contact)
        && config.equals(another.config)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt)
        && currentVersion == another.currentVersion
        && Objects.equals(deletedAt, another.deletedAt);
  }

  /**
   * Computes a hash code from attributes: {@code storeId}, {@code name}, {@code brandId}, {@code facilityId}, {@code organizationId}, {@code tenantType}, {@code timezone}, {@code currencyCode}, {@code contact}, {@code config}, {@code createdAt}, {@code updatedAt}, {@code currentVersion}, {@code deletedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = storeId.hashCode() + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[]{name}) + (h << 5) + h;
    h = brandId.hashCode() + (h << 5) + h;
    h = facilityId.hashCode() + (h << 5) + h;
    h = organizationId.hashCode() + (h << 5) + h;
    h = tenantType.hashCode() + (h << 5) + h;
    h = timezone.hashCode() + (h << 5) + h;
    h = currencyCode.hashCode() + (h << 5) + h;
    h = contact.hashCode() + (h << 5) + h;
    h = config.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
    h = (h << 5) + currentVersion + h;
    return java.util.Arrays.hashCode(new Object[]{deletedAt}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code Store} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Store");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("name", name);
    helper.add("brandId", brandId);
    helper.add("facilityId", facilityId);
    helper.add("organizationId", organizationId);
    helper.add("tenantType", tenantType);
    helper.add("timezone", timezone);
    helper.add("currencyCode", currencyCode);
    helper.add("contact", contact);
    helper.add("config", config);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    helper.add("currentVersion", currentVersion);
    helper.add("deletedAt", deletedAt);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableStore ImmutableStore}.
   */
  @Generated(from = "Store", generator = "Immutables")
  public static final class Builder {
    public String storeId;
    public String name;
    public String brandId;
    public String facilityId;
    public String organizationId;
    public String tenantType;
    public String timezone;
    public String currencyCode;
    public StoreContact contact;
    public StoreConfiguration config;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public int currentVersion;
    public ZonedDateTime deletedAt;
    // one bit for each required attribute that is not set yet
    public long initBits = 0x3ffL;
  }
}
