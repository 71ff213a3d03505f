package com.zaldavan.internal.android.network.models.ecd;


import org.immutables.value.Generated;

@Generated(
    from = "UpsertEcdCustomerRequest",
    generator = "Immutables")
public final class ImmutableUpsertEcdCustomerRequest
    implements UpsertEcdCustomerRequest {
  public final String storeId;
  public final String status;
  public final String customerId;
  public final String onboardDate;
  public final String expireDate;

  public ImmutableUpsertEcdCustomerRequest(
      ImmutableUpsertEcdCustomerRequest.Builder builder) {
    this.storeId = builder.storeId;
    this.status = builder.status;
    this.customerId = builder.customerId;
    this.onboardDate = builder.onboardDate;
    this.expireDate = builder.expireDate;
  }

  @Override
  public final String storeId() {
    return storeId;
  }

  @Override
  public final String onboardDate() {
    return onboardDate;
  }

  @Override
  public final String status() {
    return status;
  }

  @Override
  public final String expireDate() {
    return expireDate;
  }

  @Override
  public final String customerId() {
    return customerId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpsertEcdCustomerRequest
        && equalTo(0, (ImmutableUpsertEcdCustomerRequest) another);
  }

  private boolean equalTo(
      int synthetic, ImmutableUpsertEcdCustomerRequest another) {
    return storeId.equals(another.storeId)
        && status.equals(another.status)
        && customerId.equals(another.customerId)
        && onboardDate.equals(another.onboardDate)
        && expireDate.equals(another.expireDate);
  }

  @Override
  public final int hashCode() {
    int h = storeId.hashCode() + 172192 + 5381;
    int h1 = status.hashCode() + (h << 5) + h;
    int h2 = customerId.hashCode() + (h1 << 5) + h1;
    int h3 = onboardDate.hashCode() + (h2 << 5) + h2;
    return expireDate.hashCode() + (h3 << 5) + h3;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpsertEcdCustomerRequest");
    helper.omitNullValues();
    helper.add("storeId", storeId);
    helper.add("status", status);
    helper.add("onboardDate", onboardDate);
    helper.add("expireDate", expireDate);
    return helper.toString();
  }

  @Generated(from = "UpsertEcdCustomerRequest", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1fL;

    public String storeId;
    public String status;
    public String customerId;
    public String onboardDate;
    public String expireDate;
  }
}
