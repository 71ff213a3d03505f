package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "GetEcdMembershipsResponse", generator = "Immutables")
public final class GetEcdMembershipsResponseValue implements GetEcdMembershipsResponse {
  public final int totalCount;
  public final ImmutableList memberships;

  public GetEcdMembershipsResponseValue(GetEcdMembershipsResponseBuilder builder) {
    this.totalCount = builder.totalCount;
    this.memberships = builder.customers.build();
  }

  /**
   * @return The value of the {@code totalCount} attribute
   */
  @Override
  public int getTotalCount() {
    return totalCount;
  }

  /**
   * @return The value of the {@code memberships} attribute
   */
  @Override
  public ImmutableList getMemberships() {
    return memberships;
  }

  /**
   * This instance is equal to all instances of {@code GetEcdMembershipsResponseValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetEcdMembershipsResponseValue
        && equalTo((GetEcdMembershipsResponseValue) another);
  }

  private boolean equalTo(GetEcdMembershipsResponseValue another) {
    return totalCount == another.totalCount
        && memberships.equals(another.memberships);
  }

  /**
   * Computes a hash code from attributes: {@code totalCount}, {@code memberships}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + totalCount;
    h = memberships.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code GetEcdMembershipsResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetEcdMembershipsResponse");
    helper.omitNullValues();
    helper.add("totalCount", totalCount);
    helper.add("memberships", memberships);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link GetEcdMembershipsResponseValue GetEcdMembershipsResponse}.
   */
  @Generated(from = "GetEcdMembershipsResponse", generator = "Immutables")
  public static final class GetEcdMembershipsResponseBuilder {
    public long initBits = 0x1L;

    public int totalCount;
    public final com.google.common.collect.ImmutableList.Builder<EcdMembership> customers = new com.google.common.collect.ImmutableList.Builder<>();
  }
}
