package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "GetMissedOrderRequest",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class GetMissedOrderRequest implements com.zaldavan.internal.android.network.models.NamedPair {
  public final String storeId;
  public final String ofoSlug;

  public GetMissedOrderRequest(String storeId, String ofoSlug) {
    Objects.requireNonNull(storeId, "storeId");
    this.storeId = storeId;
    Objects.requireNonNull(ofoSlug, "ofoSlug");
    this.ofoSlug = ofoSlug;
  }

  public GetMissedOrderRequest(GetMissedOrderRequestBuilder builder) {
    this.storeId = builder.storeId;
    this.ofoSlug = builder.ofoSlug;
  }

  @Override
  public String getName() {
    return storeId;
  }

  @Override
  public String getValue() {
    return ofoSlug;
  }

  /**
   * This instance is equal to all instances of {@code GetMissedOrderRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetMissedOrderRequest
        && equalTo(0, (GetMissedOrderRequest) another);
  }

  private boolean equalTo(int synthetic, GetMissedOrderRequest another) {
    return storeId.equals(another.storeId)
        && ofoSlug.equals(another.ofoSlug);
  }

  /**
   * Computes a hash code from attributes: {@code storeId}, {@code ofoSlug}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + ofoSlug.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetMissedOrderRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetMissedOrderRequest");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("ofoSlug", ofoSlug);
    return helper.toString();
  }

  @Generated(
      from = "GetMissedOrderRequest",
      generator = "Immutables")
  public static final class GetMissedOrderRequestBuilder {
    public String storeId;
    public String ofoSlug;
    public long initBits = 0x3L;
  }
}
