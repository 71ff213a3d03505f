package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "UpsertEcdMembershipRequest", generator = "Immutables")
public final class UpsertEcdMembershipRequest implements EcdTaskSummary {
  public final String membershipId;
  public final String storeId;
  public final String description;
  public final int extendMembershipInDays;
  public final String paidDay;
  public final PriceInfo price;
  public final boolean notUpdateCustomer;

  public UpsertEcdMembershipRequest(UpsertEcdMembershipRequestBuilder builder) {
    this.membershipId = builder.membershipId;
    this.storeId = builder.storeId;
    this.description = builder.description;
    this.extendMembershipInDays = builder.extendMembershipInDays;
    this.paidDay = builder.paidDay;
    this.price = builder.price;
    this.notUpdateCustomer = builder.notUpdateCustomer;
  }

  @Override
  public String getStatus() {
    return membershipId;
  }

  @Override
  public String getStoreId() {
    return storeId;
  }

  @Override
  public String getTaskJson() {
    return description;
  }

  @Override
  public int getEaterCount() {
    return extendMembershipInDays;
  }

  @Override
  public String getTaskDay() {
    return paidDay;
  }

  @Override
  public PriceInfo getProductType() {
    return price;
  }

  @Override
  public boolean isCompleted() {
    return notUpdateCustomer;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UpsertEcdMembershipRequest
        && equalTo((UpsertEcdMembershipRequest) another);
  }

  private boolean equalTo(UpsertEcdMembershipRequest another) {
    return Objects.equals(membershipId, another.membershipId)
        && storeId.equals(another.storeId)
        && description.equals(another.description)
        && extendMembershipInDays == another.extendMembershipInDays
        && paidDay.equals(another.paidDay)
        && price.equals(another.price)
        && notUpdateCustomer == another.notUpdateCustomer;
  }

  @Override
  public int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{membershipId}) + 172192 + 5381;
    h = storeId.hashCode() + (h << 5) + h;
    h = description.hashCode() + (h << 5) + h;
    h += (h << 5) + extendMembershipInDays;
    h = paidDay.hashCode() + (h << 5) + h;
    h = price.hashCode() + (h << 5) + h;
    return Boolean.hashCode(notUpdateCustomer) + (h << 5) + h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("UpsertEcdMembershipRequest");
    builder.omitNullValues();
    builder.add("membershipId", membershipId);
    builder.add("storeId", storeId);
    builder.add("description", description);
    builder.add("extendMembershipInDays", extendMembershipInDays);
    builder.add("paidDay", paidDay);
    builder.add("price", price);
    builder.add("notUpdateCustomer", notUpdateCustomer);
    return builder.toString();
  }

  @Generated(from = "UpsertEcdMembershipRequest", generator = "Immutables")
  public static final class UpsertEcdMembershipRequestBuilder {
    public long initBits = 0x3fL;

    public String membershipId;
    public String storeId;
    public String description;
    public int extendMembershipInDays;
    public String paidDay;
    public PriceInfo price;
    public boolean notUpdateCustomer;

    public UpsertEcdMembershipRequestBuilder() {}
  }
}
