package com.zaldavan.internal.android.network.models.organization;

import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;
import java.util.ArrayList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link StoreSettings}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code new ImmutableStoreLink.Builder()}.
 */
@Generated(from = "StoreLink", generator = "Immutables")
public final class ImmutableStoreLink implements StoreSettings {
  public final String storeLinkId;
  public final String storeId;
  public final String ofoSlug;
  public final int currentVersion;
  public final OrderReadySignalSettings config;
  public final ImmutableList<ConnectionOptions> scopeStatuses;
  public final ImmutableList<ScopeOverrideDetails> scopeOverrides;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final ZonedDateTime deletedAt;
  public final OAuthRevokeInfo oAuthRevokeInfo;

  public ImmutableStoreLink(ImmutableStoreLink.Builder builder) {
    this.storeLinkId = builder.storeLinkId;
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
    this.currentVersion = builder.currentVersion;
    this.config = builder.config;
    this.scopeStatuses = builder.scopeStatusesBuilder.build();
    this.scopeOverrides = builder.scopeOverridesBuilder.build();
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.deletedAt = builder.deletedAt;
    this.oAuthRevokeInfo = builder.oAuthRevokeInfo;
  }

  /**
   * @return The value of the {@code storeLinkId} attribute
   */
  @Override
  public String getStoreLinkId() {
    return storeLinkId;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getStoreId() {
    return storeId;
  }

  /**
   * @return The value of the {@code ofoSlug} attribute
   */
  @Override
  public String getOfoSlug() {
    return ofoSlug;
  }

  /**
   * @return The value of the {@code currentVersion} attribute
   */
  @Override
  public int getCurrentVersion() {
    return currentVersion;
  }

  /**
   * @return The value of the {@code config} attribute
   */
  @Override
  public OrderReadySignalSettings getConfig() {
    return config;
  }

  /**
   * @return The value of the {@code scopeStatuses} attribute
   */
  @Override
  public ImmutableList<ConnectionOptions> getScopeStatuses() {
    return scopeStatuses;
  }

  /**
   * @return The value of the {@code scopeOverrides} attribute
   */
  @Override
  public ImmutableList<ScopeOverrideDetails> getScopeOverrides() {
    return scopeOverrides;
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
   * @return The value of the {@code deletedAt} attribute
   */
  @Override
  public ZonedDateTime getDeletedAt() {
    return deletedAt;
  }

  /**
   * @return The value of the {@code oAuthRevokeInfo} attribute
   */
  @Override
  public OAuthRevokeInfo getOAuthRevokeInfo() {
    return oAuthRevokeInfo;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreLink} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreLink
        && equalTo((ImmutableStoreLink) another);
  }

  private boolean equalTo(ImmutableStoreLink another) {
    return storeLinkId.equals(another.storeLinkId)
        && storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug)
        && currentVersion == another.currentVersion
        && config.equals(another.config)
        && scopeStatuses.equals(another.scopeStatuses)
        && scopeOverrides.equals(another.scopeOverrides)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt)
        && Objects.equals(deletedAt, another.deletedAt)
        && Objects.equals(oAuthRevokeInfo, another.oAuthRevokeInfo);
  }

  /**
   * Computes a hash code from attributes: {@code storeLinkId}, {@code storeId}, {@code ofoSlug}, {@code currentVersion}, {@code config}, {@code scopeStatuses}, {@code scopeOverrides}, {@code createdAt}, {@code updatedAt}, {@code deletedAt}, {@code oAuthRevokeInfo}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = storeLinkId.hashCode() + 172192 + 5381;
    h = storeId.hashCode() + (h << 5) + h;
    h = ofoSlug.hashCode() + (h << 5) + h;
    h = (h << 5) + currentVersion + h;
    h = config.hashCode() + (h << 5) + h;
    h = scopeStatuses.hashCode() + (h << 5) + h;
    h = scopeOverrides.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{createdAt}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{updatedAt}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{deletedAt}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{oAuthRevokeInfo}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code StoreLink} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreLink");
    helper.omitNullValues();
    helper.add("storeLinkId", storeLinkId);
    helper.add("storeId", storeId);
    helper.add("ofoSlug", ofoSlug);
    helper.add("currentVersion", currentVersion);
    helper.add("config", config);
    helper.add("scopeStatuses", scopeStatuses);
    helper.add("scopeOverrides", scopeOverrides);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    helper.add("deletedAt", deletedAt);
    helper.add("oAuthRevokeInfo", oAuthRevokeInfo);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableStoreLink ImmutableStoreLink}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  /**
   * Creates a builder for {@link ImmutableStoreLink ImmutableStoreLink}.
   * @return A new ImmutableStoreLink builder
   */
  public static ImmutableStoreLink.Builder builder() {
    return new ImmutableStoreLink.Builder();
  }

  @Generated(from = "StoreLink", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STORE_LINK_ID = 0x1L;
    private static final long INIT_BIT_STORE_ID = 0x2L;
    private static final long INIT_BIT_OFO_SLUG = 0x4L;
    private static final long INIT_BIT_CURRENT_VERSION = 0x8L;
    private static final long INIT_BIT_CONFIG = 0x10L;

    public String storeLinkId;
    public String storeId;
    public String ofoSlug;
    public int currentVersion;
    public OrderReadySignalSettings config;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public ZonedDateTime deletedAt;
    public OAuthRevokeInfo oAuthRevokeInfo;
    public long initBits = 0x1fL;
    public final ImmutableList.Builder<ConnectionOptions> scopeStatusesBuilder;
    public final ImmutableList.Builder<ScopeOverrideDetails> scopeOverridesBuilder;

    public Builder() {
      scopeStatusesBuilder = new ImmutableList.Builder<>();
      scopeOverridesBuilder = new ImmutableList.Builder<>();
    }

    /**
     * Builds a new {@link ImmutableStoreLink ImmutableStoreLink}.
     * @return An immutable instance of StoreLink
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    /**
     * Fill a builder with attribute values from the provided {@code StoreLink} instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StoreSettings instance) {
      Objects.requireNonNull(instance, "instance");
      this.storeLinkId = Objects.requireNonNull(instance.getStoreLinkId(), "storeLinkId");
      this.storeId = Objects.requireNonNull(instance.getStoreId(), "storeId");
      this.ofoSlug = Objects.requireNonNull(instance.getOfoSlug(), "ofoSlug");
      this.currentVersion = instance.getCurrentVersion();
      this.config = Objects.requireNonNull(instance.getConfig(), "config");
      this.initBits = 0;
      this.scopeStatusesBuilder.addAll(instance.getScopeStatuses());
      this.scopeOverridesBuilder.addAll(instance.getScopeOverrides());
      this.createdAt = instance.getCreatedAt();
      this.updatedAt = instance.getUpdatedAt();
      this.deletedAt = instance.getDeletedAt();
      this.oAuthRevokeInfo = instance.getOAuthRevokeInfo();
      return this;
    }

    /**
     * Initializes the optional value {@link StoreSettings#getOAuthRevokeInfo() oAuthRevokeInfo} attribute.
     * @param oAuthRevokeInfo The value for oAuthRevokeInfo (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder oAuthRevokeInfo(OAuthRevokeInfo oAuthRevokeInfo) {
      this.oAuthRevokeInfo = oAuthRevokeInfo;
      return this;
    }

    public final ImmutableStoreLink build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStoreLink(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STORE_LINK_ID) != 0) attributes.add("storeLinkId");
      if ((initBits & INIT_BIT_STORE_ID) != 0) attributes.add("storeId");
      if ((initBits & INIT_BIT_OFO_SLUG) != 0) attributes.add("ofoSlug");
      if ((initBits & INIT_BIT_CURRENT_VERSION) != 0) attributes.add("currentVersion");
      if ((initBits & INIT_BIT_CONFIG) != 0) attributes.add("config");
      return "Cannot build StoreLink, some of required attributes are not set " +
          attributes;
    }
  }
}
