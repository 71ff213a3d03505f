package com.zaldavan.internal.android.network.models.ecd;

import app.subscription.SubscriptionHelpers;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(
    from = "EcdMembership",
    generator = "Immutables"
)
public final class ImmutableEcdMembership implements EcdMembership {
  public final String membershipId;
  public final String storeId;
  public final String brandId;
  public final String description;
  public final String paidDay;
  public final PriceInfo price;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime updatedAt;
  public final String expirationDate;
  public final Integer extendMembershipInDays;

  public ImmutableEcdMembership(ImmutableEcdMembershipBuilder builder) {
    this.membershipId = builder.membershipId;
    this.storeId = builder.storeId;
    this.brandId = builder.brandId;
    this.description = builder.description;
    this.paidDay = builder.paidDay;
    this.price = builder.price;
    this.createdAt = builder.createdAt;
    this.updatedAt = builder.updatedAt;
    this.expirationDate = builder.expirationDate;
    this.extendMembershipInDays = builder.extendMembershipInDays;
  }

  /**
   * @return The value of the {@code membershipId} attribute
   */
  @Override
  public final String getId() {
    return membershipId;
  }

  /**
   * @return The value of the {@code storeId} attribute
   */
  @Override
  public final String getStoreId() {
    return storeId;
  }

  /**
   * @return The value of the {@code brandId} attribute
   */
  @Override
  public final String getBrandId() {
    return brandId;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @Override
  public final String getStatus() {
    return description;
  }

  /**
   * @return The value of the {@code expirationDate} attribute
   */
  @Override
  public final String getNote() {
    return expirationDate;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @Override
  public final ZonedDateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code updatedAt} attribute
   */
  @Override
  public final ZonedDateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public final PriceInfo getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code extendMembershipInDays} attribute
   */
  @Override
  public final Integer getExtendMembershipInDays() {
    return extendMembershipInDays;
  }

  /**
   * @return The value of the {@code paidDay} attribute
   */
  @Override
  public final String getPaidDay() {
    return paidDay;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEcdMembership} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof ImmutableEcdMembership) {
      ImmutableEcdMembership other = (ImmutableEcdMembership) another;
      return membershipId.equals(other.membershipId)
          && Objects.equals(storeId, other.storeId)
          && Objects.equals(brandId, other.brandId)
          && description.equals(other.description)
          && paidDay.equals(other.paidDay)
          && price.equals(other.price)
          && createdAt.equals(other.createdAt)
          && updatedAt.equals(other.updatedAt)
          && Objects.equals(expirationDate, other.expirationDate)
          && Objects.equals(extendMembershipInDays, other.extendMembershipInDays);
    }
    return false;
  }

  /**
   * Computes a hash code from attributes: {@code membershipId}, {@code storeId}, {@code brandId}, {@code description}, {@code paidDay}, {@code price}, {@code createdAt}, {@code updatedAt}, {@code expirationDate}, {@code extendMembershipInDays}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // starts from 5381; 172192 is 5381 << 5
    int h = membershipId.hashCode() + 172192 + 5381;
    h = SubscriptionHelpers.hashCodeOffset(new Object[]{storeId}, h << 5, h);
    h = SubscriptionHelpers.hashCodeOffset(new Object[]{brandId}, h << 5, h);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + paidDay.hashCode();
    h += (h << 5) + price.hashCode();
    h = createdAt.hashCode() + (h << 5) + h;
    h = updatedAt.hashCode() + (h << 5) + h;
    h = SubscriptionHelpers.hashCodeOffset(new Object[]{expirationDate}, h << 5, h);
    return SubscriptionHelpers.hashCodeOffset(new Object[]{extendMembershipInDays}, h << 5, h);
  }

  /**
   * Prints the immutable value {@code EcdMembership} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("EcdMembership");
    helper.omitNullValues();
    helper.add("membershipId", membershipId);
    helper.add("storeId", storeId);
    helper.add("brandId", brandId);
    helper.add("description", description);
    helper.add("paidDay", paidDay);
    helper.add("price", price);
    helper.add("createdAt", createdAt);
    helper.add("updatedAt", updatedAt);
    helper.add("expirationDate", expirationDate);
    helper.add("extendMembershipInDays", extendMembershipInDays);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@code ImmutableEcdMembership}; {@code initBits} tracks required attributes that are still unset.
   */
  @Generated(
      from = "EcdMembership",
      generator = "Immutables"
  )
  public static final class ImmutableEcdMembershipBuilder {
    public String membershipId;
    public String storeId;
    public String brandId;
    public String description;
    public String paidDay;
    public PriceInfo price;
    public ZonedDateTime createdAt;
    public ZonedDateTime updatedAt;
    public String expirationDate;
    public Integer extendMembershipInDays;
    public long initBits = 0x3fL;
  }
}
