package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(from = "RevokeOfoAccountRequest", generator = "Immutables")
public final class RevokeOfoAccountRequest implements LabeledValues {
  public final String userId;
  public final String storeId;
  public final String ofoSlug;

  public RevokeOfoAccountRequest(RevokeOfoAccountRequestBuilder builder) {
    this.userId = builder.userId;
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public String getName() {
    return storeId;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @Override
  public String getCode() {
    return userId;
  }

  /**
   * @return The value of the {@code ofoSlug} attribute
   */
  @Override
  public String getType() {
    return ofoSlug;
  }

  /**
   * This instance is equal to all instances of {@code RevokeOfoAccountRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RevokeOfoAccountRequest
        && equalTo((RevokeOfoAccountRequest) another);
  }

  private boolean equalTo(RevokeOfoAccountRequest another) {
    return userId.equals(another.userId)
        && storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug);
  }

  /**
   * Computes a hash code from attributes: {@code userId}, {@code storeId}, {@code ofoSlug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + ofoSlug.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RevokeOfoAccountRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RevokeOfoAccountRequest");
    helper.omitNullValues();
    helper.add("userId", userId);
    helper.add("storeId", storeId);
    helper.add("ofoSlug", ofoSlug);
    return helper.toString();
  }


  @Generated(from = "RevokeOfoAccountRequest", generator = "Immutables")
  public static final class RevokeOfoAccountRequestBuilder {
    public long initBits = 0x7L;

    public String userId;
    public String storeId;
    public String ofoSlug;
  }
}
