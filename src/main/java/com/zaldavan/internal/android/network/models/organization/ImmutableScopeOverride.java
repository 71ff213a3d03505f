package com.zaldavan.internal.android.network.models.organization;

import app.equality.NullSafeEquals;
import app.hashcode.HashCombiner;
import app.subscription.SubscriptionHelpers;
import app.text.ObjectStrings;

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
        && NullSafeEquals.equal(createdAt, another.createdAt)
        && NullSafeEquals.equal(updatedAt, another.updatedAt);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h = HashCombiner.combine(storeId, h << 5, h);
    h = HashCombiner.combine(ofoSlug, h << 5, h);
    h = HashCombiner.combine(scope, h << 5, h);
    h = HashCombiner.combine(status, h << 5, h);
    h = HashCombiner.combine(reason, h << 5, h);
    h = HashCombiner.combine(createdByUserId, h << 5, h);
    h = SubscriptionHelpers.combineHashes(new Object[]{createdAt}, h << 5, h);
    h = SubscriptionHelpers.combineHashes(new Object[]{updatedAt}, h << 5, h);
    return h;
  }

  @Override
  public final String toString() {
    ObjectStrings.Builder helper = new ObjectStrings.Builder("ScopeOverride");
    helper.omitNullValues = true;
    helper.addValue(storeId, "storeId");
    helper.addValue(ofoSlug, "ofoSlug");
    helper.addValue(scope, "scope");
    helper.addValue(status, "status");
    helper.addValue(reason, "reason");
    helper.addValue(createdByUserId, "createdByUserId");
    helper.addValue(createdAt, "createdAt");
    helper.addValue(updatedAt, "updatedAt");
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
