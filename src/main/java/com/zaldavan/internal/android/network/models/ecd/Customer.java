package com.zaldavan.internal.android.network.models.ecd;

import java.time.ZonedDateTime;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "Customer", generator = "Immutables")
public final class Customer implements EcdCustomer {
  public final String storeId;
  public final String status;
  public final String customerId;
  public final String onboardDate;
  public final String expireDate;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final int membershipDaysBalance;
  public final String brandId;
  public final EcdCustomer.EcdMembershipType membershipType;
  public final EcdCustomer.EcdNotificationType notificationState;
  public final EcdProductType productType;

  public Customer(CustomerBuilder builder) {
    this.storeId = builder.storeId;
    this.status = builder.status;
    this.customerId = builder.customerId;
    this.onboardDate = builder.onboardDate;
    this.expireDate = builder.expireDate;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.membershipDaysBalance = builder.membershipDaysBalance;
    this.brandId = builder.brandId;
    this.membershipType = builder.membershipType;
    this.notificationState = builder.notificationState;
    this.productType = builder.productType;
  }

  @Override
  public String getId() {
    return storeId;
  }

  @Override
  public String getName() {
    return brandId;
  }

  @Override
  public ZonedDateTime getCreatedAt() {
    return createdAt;
  }

  @Override
  public ZonedDateTime getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String getEmail() {
    return onboardDate;
  }

  @Override
  public EcdProductType getProductType() {
    return productType;
  }

  @Override
  public String getPhone() {
    return status;
  }

  @Override
  public String getAddress() {
    return expireDate;
  }

  @Override
  public String getToken() {
    return customerId;
  }

  @Override
  public EcdCustomer.EcdMembershipType getMembershipType() {
    return membershipType;
  }

  @Override
  public int getEaterCount() {
    return membershipDaysBalance;
  }

  @Override
  public EcdCustomer.EcdNotificationType getNotificationType() {
    return notificationState;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof Customer
        && equalTo((Customer) another);
  }

  private boolean equalTo(Customer another) {
    return storeId.equals(another.storeId)
        && status.equals(another.status)
        && customerId.equals(another.customerId)
        && onboardDate.equals(another.onboardDate)
        && expireDate.equals(another.expireDate)
        && createdAt.equals(another.createdAt)
        && updatedAt.equals(another.updatedAt)
        && membershipDaysBalance == another.membershipDaysBalance
        && brandId.equals(another.brandId)
        && membershipType.equals(another.membershipType)
        && notificationState.equals(another.notificationState)
        && productType.equals(another.productType);
  }

  @Override
  public int hashCode() {
    int h = storeId.hashCode() + 172192 + 5381;
    h = status.hashCode() + (h << 5) + h;
    h = customerId.hashCode() + (h << 5) + h;
    h = onboardDate.hashCode() + (h << 5) + h;
    h = expireDate.hashCode() + (h << 5) + h;
    h += (h << 5) + createdAt.hashCode();
    h += (h << 5) + updatedAt.hashCode();
    h += (h << 5) + membershipDaysBalance;
    h = brandId.hashCode() + (h << 5) + h;
    h += (h << 5) + membershipType.hashCode();
    h += (h << 5) + notificationState.hashCode();
    h += (h << 5) + productType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper builder = com.google.common.base.MoreObjects.toStringHelper("Customer");
    builder.omitNullValues();
    builder.add("storeId", storeId);
    builder.add("status", status);
    builder.add("onboardDate", onboardDate);
    builder.add("expireDate", expireDate);
    builder.add("createdAt", createdAt);
    builder.add("updatedAt", updatedAt);
    builder.add("membershipDaysBalance", membershipDaysBalance);
    builder.add("brandId", brandId);
    builder.add("membershipType", membershipType);
    builder.add("notificationState", notificationState);
    builder.add("productType", productType);
    return builder.toString();
  }

  @Generated(from = "Customer", generator = "Immutables")
  public static final class CustomerBuilder {
    public long initBits = 0xfffL;

    public String storeId;
    public String status;
    public String customerId;
    public String onboardDate;
    public String expireDate;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public int membershipDaysBalance;
    public String brandId;
    public EcdCustomer.EcdMembershipType membershipType;
    public EcdCustomer.EcdNotificationType notificationState;
    public EcdProductType productType;

    public CustomerBuilder() {}
  }
}
