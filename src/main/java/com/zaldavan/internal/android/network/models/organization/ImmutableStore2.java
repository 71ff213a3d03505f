package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link Store2}.
 * <p>
 * Instances are created from a filled {@link ImmutableStore2.Builder}.
 */
@Generated(from = "Store2", generator = "Immutables")
public final class ImmutableStore2 implements Store2 {
  public final String id;
  public final String organizationId;
  public final String name;
  public final String shortName;
  public final String externalName;
  public final String timezone;
  public final String phone;
  public final String status;
  public final int version;
  public final StoreConfiguration configuration;
  public final StoreSecret secret;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final ZonedDateTime deletedAt;

  public ImmutableStore2(ImmutableStore2.Builder builder) {
    this.id = builder.id;
    this.organizationId = builder.organizationId;
    this.name = builder.name;
    this.shortName = builder.shortName;
    this.externalName = builder.externalName;
    this.timezone = builder.timezone;
    this.phone = builder.phone;
    this.status = builder.status;
    this.version = builder.version;
    this.configuration = builder.configuration;
    this.secret = builder.secret;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.deletedAt = builder.deletedAt;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code organizationId} attribute
   */
  @Override
  public String organizationId() {
    return organizationId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code shortName} attribute
   */
  @Override
  public String shortName() {
    return shortName;
  }

  /**
   * @return The value of the {@code externalName} attribute
   */
  @Override
  public String externalName() {
    return externalName;
  }

  /**
   * @return The value of the {@code timezone} attribute
   */
  @Override
  public String timezone() {
    return timezone;
  }

  /**
   * @return The value of the {@code phone} attribute
   */
  @Override
  public String phone() {
    return phone;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code version} attribute
   */
  @Override
  public int version() {
    return version;
  }

  /**
   * @return The value of the {@code configuration} attribute
   */
  @Override
  public StoreConfiguration configuration() {
    return configuration;
  }

  /**
   * @return The value of the {@code secret} attribute
   */
  @Override
  public StoreSecret secret() {
    return secret;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime updatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code deletedAt} attribute
   */
  @Override
  public ZonedDateTime deletedAt() {
    return deletedAt;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStore2
        && equalTo((ImmutableStore2) another);
  }

  private boolean equalTo(ImmutableStore2 another) {
    return id.equals(another.id)
        && organizationId.equals(another.organizationId)
        && Objects.equals(name, another.name)
        && Objects.equals(shortName, another.shortName)
        && Objects.equals(externalName, another.externalName)
        && Objects.equals(timezone, another.timezone)
        && Objects.equals(phone, another.phone)
        && Objects.equals(status, another.status)
        && version == another.version
        && configuration.equals(another.configuration)
        && Objects.equals(secret, another.secret)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt)
        && Objects.equals(deletedAt, another.deletedAt);
  }

  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = id.hashCode() + 172192 + 5381;
    h = organizationId.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{name}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{shortName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{externalName}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{timezone}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{phone}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{status}) + (h << 5) + h;
    h = (h << 5) + version + h;
    h = configuration.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{secret}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{deletedAt}) + (h << 5) + h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("Store2");
    helper.omitNullValues();
    helper.add("id", id);
    helper.add("organizationId", organizationId);
    helper.add("name", name);
    helper.add("shortName", shortName);
    helper.add("externalName", externalName);
    helper.add("timezone", timezone);
    helper.add("phone", phone);
    helper.add("status", status);
    helper.add("version", version);
    helper.add("configuration", configuration);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    helper.add("deletedAt", deletedAt);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableStore2 ImmutableStore2}.
   */
  @Generated(from = "Store2", generator = "Immutables")
  public static final class Builder {
    public String id;
    public String organizationId;
    public String name;
    public String shortName;
    public String externalName;
    public String timezone;
    public String phone;
    public String status;
    public int version;
    public StoreConfiguration configuration;
    public StoreSecret secret;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public ZonedDateTime deletedAt;
    // one bit for each required attribute that is not set yet
    public long initBits = 0xfL;
  }
}
