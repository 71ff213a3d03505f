package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "ScopeStatus", generator = "Immutables")
public final class ImmutableScopeStatus
    implements ConnectionOptions {
  public final String scope;
  public final String status;

  public ImmutableScopeStatus(ImmutableScopeStatus.ScopeStatusBuilder builder) {
    this.scope = builder.scope;
    this.status = builder.status;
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
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableScopeStatus
        && equalTo((ImmutableScopeStatus) another);
  }

  private boolean equalTo(ImmutableScopeStatus another) {
    return scope.equals(another.scope)
        && status.equals(another.status);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + scope.hashCode();
    h += (h << 5) + status.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ScopeStatus");
    helper.omitNullValues();
    helper.add("scope", scope);
    helper.add("status", status);
    return helper.toString();
  }

  /**
   * Holds the attribute values for an {@link ImmutableScopeStatus ImmutableScopeStatus};
   * {@code initBits} marks the required attributes that are still unset.
   */
  @Generated(from = "ScopeStatus", generator = "Immutables")
  public static final class ScopeStatusBuilder {
    public long initBits = 0x3L;

    public String scope;
    public String status;
  }
}
