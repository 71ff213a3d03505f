package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "UpsertEcdMembershipResponse", generator = "Immutables")
public final class UpsertEcdMembershipResponse implements EcdMembershipWrapper {
  public final boolean success;
  public final EcdMembership membership;

  public UpsertEcdMembershipResponse(UpsertEcdMembershipResponseBuilder builder) {
    this.success = builder.success;
    this.membership = builder.membership;
  }

  @Override
  public boolean isActive() {
    return success;
  }

  @Override
  public EcdMembership getMembership() {
    return membership;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UpsertEcdMembershipResponse
        && equalTo((UpsertEcdMembershipResponse) another);
  }

  private boolean equalTo(UpsertEcdMembershipResponse another) {
    return success == another.success && membership.equals(another.membership);
  }

  @Override
  public int hashCode() {
    int h = Boolean.hashCode(success) + 172192 + 5381;
    h += (h << 5) + membership.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("UpsertEcdMembershipResponse");
    builder.omitNullValues();
    builder.add("success", success);
    builder.add("membership", membership);
    return builder.toString();
  }

  @Generated(from = "UpsertEcdMembershipResponse", generator = "Immutables")
  public static final class UpsertEcdMembershipResponseBuilder {
    public long initBits = 0x3L;

    public boolean success;
    public EcdMembership membership;

    public UpsertEcdMembershipResponseBuilder() {}
  }
}
