package com.zaldavan.internal.android.network.models.organization;

import java.util.Objects;
import app.subscription.SubscriptionHelpers;
import com.google.common.base.MoreObjects;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "ScopeOverride", generator = "Immutables")
public final class ImmutableScopeOverride
    implements Connection {
  public final String storeId;
  public final String ofoSlug;
  public final String scope;
  public final String status;
  public final String reason;
  public final String createdByUserId;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;

  public ImmutableScopeOverride(ImmutableScopeOverride.ScopeOverrideBuilder builder) {
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
    this.scope = builder.scope;
    this.status = builder.status;
    this.reason = builder.reason;
    this.createdByUserId = builder.createdByUserId;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
  }

  @Override
  public final String storeId() {
    return storeId;
  }

  @Override
  public final String ofoSlug() {
    return ofoSlug;
  }

  @Override
  public final String scope() {
    return scope;
  }

  @Override
  public final String status() {
    return status;
  }

  @Override
  public final String reason() {
    return reason;
  }

  @Override
  public final String createdByUserId() {
    return createdByUserId;
  }

  @Override
  public final ZonedDateTime createdAt() {
    return createdAt;
  }

  @Override
  public final ZonedDateTime updatedAt() {
    return updatedAt;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScopeOverride
        && equalTo((ImmutableScopeOverride) another);
  }

  private boolean equalTo(ImmutableScopeOverride another) {
    return storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug)
        && scope.equals(another.scope)
        && status.equals(another.status)
        && reason.equals(another.reason)
        && createdByUserId.equals(another.createdByUserId)
        && Objects.equals(createdAt, another.createdAt)
        && Objects.equals(updatedAt, another.updatedAt);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + ofoSlug.hashCode();
    h += (h << 5) + scope.hashCode();
    h += (h << 5) + status.hashCode();
    h += (h << 5) + reason.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    h = SubscriptionHelpers.combineHashes(new Object[]{createdAt}, h << 5, h);
    h = SubscriptionHelpers.combineHashes(new Object[]{updatedAt}, h << 5, h);
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ScopeOverride");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("ofoSlug", ofoSlug);
    helper.add("scope", scope);
    helper.add("status", status);
    helper.add("reason", reason);
    helper.add("createdByUserId", createdByUserId);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    return helper.toString();
  }

  /**
   * Holds the attribute values for an {@link ImmutableScopeOverride ImmutableScopeOverride};
   * {@code initBits} marks the required attributes that are still unset.
   */
  @Generated(from = "ScopeOverride", generator = "Immutables")
  public static final class ScopeOverrideBuilder {
    public long initBits = 0x3fL;

    public String storeId;
    public String ofoSlug;
    public String scope;
    public String status;
    public String reason;
    public String createdByUserId;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
  }
}
