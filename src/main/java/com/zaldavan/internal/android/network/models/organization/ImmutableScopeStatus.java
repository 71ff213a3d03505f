package com.zaldavan.internal.android.network.models.organization;

import app.hashcode.HashCombiner;
import app.text.ObjectStrings;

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
    h = HashCombiner.combine(scope, h << 5, h);
    h = HashCombiner.combine(status, h << 5, h);
    return h;
  }

  @Override
  public final String toString() {
    ObjectStrings.Builder helper = new ObjectStrings.Builder("ScopeStatus");
    helper.omitNullValues = true;
    helper.addValue(scope, "scope");
    helper.addValue(status, "status");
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
