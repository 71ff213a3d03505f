package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(
    from = "LinkStorelinkAccountResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class LinkStorelinkAccountResponse
    implements com.zaldavan.internal.android.network.models.OrderInfo {
  public final String organizationId;
  public final String facilityId;
  public final String brandId;
  public final String storeId;
  public final String accountId;
  public final AuthenticationResult pairAccountResponse;

  public LinkStorelinkAccountResponse(LinkStorelinkAccountResponseBuilder builder) {
    this.organizationId = builder.organizationId;
    this.facilityId = builder.facilityId;
    this.brandId = builder.brandId;
    this.storeId = builder.storeId;
    this.accountId = builder.accountId;
    this.pairAccountResponse = builder.pairAccountResponse;
  }

  @Override
  public String getCreatedAt() {
    return organizationId;
  }

  @Override
  public String getCustomerId() {
    return facilityId;
  }

  @Override
  public String getStatus() {
    return brandId;
  }

  @Override
  public String getOrderId() {
    return storeId;
  }

  @Override
  public String getEmail() {
    return accountId;
  }

  @Override
  public AuthenticationResult getOrderDetails() {
    return pairAccountResponse;
  }

  /**
   * This instance is equal to all instances of {@code LinkStorelinkAccountResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof LinkStorelinkAccountResponse
        && equalTo(0, (LinkStorelinkAccountResponse) another);
  }

  private boolean equalTo(int synthetic, LinkStorelinkAccountResponse another) {
    return organizationId.equals(another.organizationId) && facilityId.equals(another.facilityId)
        && brandId.equals(another.brandId) && storeId.equals(another.storeId)
        && accountId.equals(another.accountId)
        && pairAccountResponse.equals(another.pairAccountResponse);
  }

  /**
   * Computes a hash code from attributes: {@code organizationId}, {@code facilityId}, {@code brandId}, {@code storeId}, {@code accountId}, {@code pairAccountResponse}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + organizationId.hashCode();
    h += (h << 5) + facilityId.hashCode();
    h += (h << 5) + brandId.hashCode();
    h += (h << 5) + storeId.hashCode();
    h += (h << 5) + accountId.hashCode();
    h += (h << 5) + pairAccountResponse.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LinkStorelinkAccountResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("LinkStorelinkAccountResponse");
    helper.omitNullValues();
    helper.add("organizationId", organizationId);
    helper.add("facilityId", facilityId);
    helper.add("brandId", brandId);
    helper.add("storeId", storeId);
    helper.add("accountId", accountId);
    helper.add("pairAccountResponse", pairAccountResponse);
    return helper.toString();
  }

  @Generated(
      from = "LinkStorelinkAccountResponse",
      generator = "Immutables")
  public static final class LinkStorelinkAccountResponseBuilder {
    public long initBits = 0x3fL;

    public String organizationId;
    public String facilityId;
    public String brandId;
    public String storeId;
    public String accountId;
    public AuthenticationResult pairAccountResponse;
  }
}
