package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.primitives.Booleans;

import org.immutables.value.Generated;

/**
 * Immutable {@code Connection} value, implementing {@link ScopeOverrideDetails}.
 */
@Generated(from = "Connection", generator = "Immutables")
public final class ImmutableConnection implements ScopeOverrideDetails {
  public final String storeId;
  public final String ofoSlug;
  public final String accountId;
  public final String serviceSlug;
  public final ConnectionType type;
  public final String connectionStatus;
  public final OrganizationConfig connectionSettings;
  public final int currentVersion;
  public final boolean isActive;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;

  /** The remaining accessors of {@link ScopeOverrideDetails}, on the same attributes. */
  @Override
  public boolean enabled() {
    return isActive;
  }

  @Override
  public String storeId() {
    return storeId;
  }

  @Override
  public String organizationId() {
    return null;
  }

  @Override
  public int priority() {
    return currentVersion;
  }

  @Override
  public String externalId() {
    return accountId;
  }

  /** Creates a builder for {@link ImmutableConnection ImmutableConnection}. */
  public static Builder builder() {
    return new Builder();
  }

  public ImmutableConnection(Builder builder) {
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
    this.accountId = builder.accountId;
    this.serviceSlug = builder.serviceSlug;
    this.type = builder.type;
    this.connectionStatus = builder.connectionStatus;
    this.connectionSettings = builder.connectionSettings;
    this.currentVersion = builder.currentVersion;
    this.isActive = builder.isActive;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
  }

  /**
   * @return the value of the {@code storeId} attribute
   */
  @Override
  public String id() {
    return storeId;
  }

  /**
   * @return the value of the {@code ofoSlug} attribute
   */
  @Override
  public String name() {
    return ofoSlug;
  }

  /**
   * @return the value of the {@code accountId} attribute
   */
  @Override
  public String code() {
    return accountId;
  }

  /**
   * @return the value of the {@code serviceSlug} attribute
   */
  @Override
  public String label() {
    return serviceSlug;
  }

  /**
   * @return the value of the {@code type} attribute
   */
  @Override
  public ConnectionType type() {
    return type;
  }

  /**
   * @return the value of the {@code connectionStatus} attribute
   */
  @Override
  public String description() {
    return connectionStatus;
  }

  /**
   * @return the value of the {@code connectionSettings} attribute
   */
  @Override
  public OrganizationConfig details() {
    return connectionSettings;
  }

  /**
   * @return the value of the {@code currentVersion} attribute
   */
  @Override
  public int position() {
    return currentVersion;
  }

  /**
   * @return the value of the {@code isActive} attribute
   */
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return the value of the {@code createdAt} attribute
   */
  @Override
  public ZonedDateTime createdAt() {
    return createdAt;
  }

  /**
   * @return the value of the {@code updatedAt} attribute
   */
  @Override
  public ZonedDateTime updatedAt() {
    return updatedAt;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConnection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConnection
        && equalTo((ImmutableConnection) another);
  }

  private boolean equalTo(ImmutableConnection another) {
    return storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug)
        && accountId.equals(another.accountId)
        && serviceSlug.equals(another.serviceSlug)
        && type.equals(another.type)
        && connectionStatus.equals(another.connectionStatus)
        && Objects.equal(connectionSettings, another.connectionSettings)
        && currentVersion == another.currentVersion
        && isActive == another.isActive
        && Objects.equal(createdAt, another.createdAt)
        && Objects.equal(updatedAt, another.updatedAt);
  }

  /**
   * Computes a hash code from attributes: {@code storeId}, {@code ofoSlug}, {@code accountId}, {@code serviceSlug}, {@code type}, {@code connectionStatus}, {@code connectionSettings}, {@code currentVersion}, {@code isActive}, {@code createdAt}, {@code updatedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + ofoSlug.hashCode();
    h += (h << 5) + accountId.hashCode();
    h += (h << 5) + serviceSlug.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + connectionStatus.hashCode();
    h += (h << 5) + Objects.hashCode(connectionSettings);
    h += (h << 5) + currentVersion;
    h += (h << 5) + Booleans.hashCode(isActive);
    h += (h << 5) + Objects.hashCode(createdAt);
    h += (h << 5) + Objects.hashCode(updatedAt);
    return h;
  }

  /**
   * Prints the immutable value {@code Connection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Connection")
        .omitNullValues()
        .add("storeId", storeId)
        .add("ofoSlug", ofoSlug)
        .add("accountId", accountId)
        .add("serviceSlug", serviceSlug)
        .add("type", type)
        .add("connectionStatus", connectionStatus)
        .add("connectionSettings", connectionSettings)
        .add("currentVersion", currentVersion)
        .add("isActive", isActive)
        .add("createdAt", createdAt)
        .add("updatedAt", updatedAt)
        .toString();
  }

  /**
   * Builds instances of type {@link ImmutableConnection ImmutableConnection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "Connection", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STORE_ID = 0x1L;
    private static final long INIT_BIT_OFO_SLUG = 0x2L;
    private static final long INIT_BIT_ACCOUNT_ID = 0x4L;
    private static final long INIT_BIT_SERVICE_SLUG = 0x8L;
    private static final long INIT_BIT_TYPE = 0x10L;
    private static final long INIT_BIT_CONNECTION_STATUS = 0x20L;
    private static final long INIT_BIT_CURRENT_VERSION = 0x40L;
    private static final long INIT_BIT_IS_ACTIVE = 0x80L;
    public long initBits = 0xff;

    public String storeId;
    public String ofoSlug;
    public String accountId;
    public String serviceSlug;
    public ConnectionType type;
    public String connectionStatus;
    public OrganizationConfig connectionSettings;
    public int currentVersion;
    public boolean isActive;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;

    /** Fill a builder with attribute values from the provided {@code Connection} instance. */
    public final Builder from(ScopeOverrideDetails instance) {
      storeId = instance.id();
      ofoSlug = instance.name();
      accountId = instance.code();
      serviceSlug = instance.label();
      type = instance.type();
      connectionStatus = instance.description();
      connectionSettings = instance.details();
      currentVersion = instance.position();
      isActive = instance.isActive();
      createdAt = instance.createdAt();
      updatedAt = instance.updatedAt();
      initBits = 0;
      return this;
    }

    /** Initializes the value for the {@code connectionSettings} attribute. */
    public final Builder connectionSettings(OrganizationConfig connectionSettings) {
      this.connectionSettings = connectionSettings;
      return this;
    }

    public ImmutableConnection build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConnection(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STORE_ID) != 0) attributes.add("storeId");
      if ((initBits & INIT_BIT_OFO_SLUG) != 0) attributes.add("ofoSlug");
      if ((initBits & INIT_BIT_ACCOUNT_ID) != 0) attributes.add("accountId");
      if ((initBits & INIT_BIT_SERVICE_SLUG) != 0) attributes.add("serviceSlug");
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      if ((initBits & INIT_BIT_CONNECTION_STATUS) != 0) attributes.add("connectionStatus");
      if ((initBits & INIT_BIT_CURRENT_VERSION) != 0) attributes.add("currentVersion");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      return "Cannot build Connection, some of required attributes are not set " + attributes;
    }
  }
}
