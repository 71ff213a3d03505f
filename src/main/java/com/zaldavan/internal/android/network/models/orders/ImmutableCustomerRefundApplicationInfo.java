package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;
import java.util.Arrays;

import org.immutables.value.Generated;
import java.util.Objects;

/** Immutable implementation of {@link CustomerRefundApplicationInfo}.
 */
@Generated(from = "CustomerRefundApplicationInfo", generator = "Immutables")
public final class ImmutableCustomerRefundApplicationInfo extends CustomerRefundApplicationInfo {
  public final PartialRefundDetails partialRefundDetails;
  public final String restaurantNote;
  public final String customerNote;
  public final ZonedDateTime refundRequestedAt;
  public final RefundApplicationStatus refundApplicationStatus;

  public ImmutableCustomerRefundApplicationInfo(CustomerRefundApplicationInfoBuilder builder) {
    this.partialRefundDetails = builder.partialRefundDetails;
    this.restaurantNote = builder.restaurantNote;
    this.customerNote = builder.customerNote;
    this.refundRequestedAt = builder.refundRequestedAt;
    if (builder.refundApplicationStatus != null) {
      this.refundApplicationStatus = builder.refundApplicationStatus;
    } else {
      RefundApplicationStatus defaultStatus = RefundApplicationStatus.REFUND_APPLICATION_STATUS_UNKNOWN;
      Objects.requireNonNull(defaultStatus, "refundApplicationStatus");
      this.refundApplicationStatus = defaultStatus;
    }
  }

  /**
   * @return The value of the {@code partialRefundDetails} attribute
   */
  @Override
  public PartialRefundDetails getPartialRefundDetails() {
    return partialRefundDetails;
  }

  /**
   * @return The value of the {@code restaurantNote} attribute
   */
  @Override
  public String getRestaurantNote() {
    return restaurantNote;
  }

  /**
   * @return The value of the {@code customerNote} attribute
   */
  @Override
  public String getCustomerNote() {
    return customerNote;
  }

  /**
   * @return The value of the {@code refundApplicationStatus} attribute
   */
  @Override
  public RefundApplicationStatus getRefundApplicationStatus() {
    return refundApplicationStatus;
  }

  /**
   * @return The value of the {@code refundRequestedAt} attribute
   */
  @Override
  public ZonedDateTime getRefundRequestedAt() {
    return refundRequestedAt;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCustomerRefundApplicationInfo} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableCustomerRefundApplicationInfo)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableCustomerRefundApplicationInfo other = (com.zaldavan.internal.android.network.models.orders.ImmutableCustomerRefundApplicationInfo) another;
    return this.refundApplicationStatus.equals(other.refundApplicationStatus)
        && java.util.Objects.equals(this.partialRefundDetails, other.partialRefundDetails)
        && java.util.Objects.equals(this.restaurantNote, other.restaurantNote)
        && java.util.Objects.equals(this.customerNote, other.customerNote)
        && java.util.Objects.equals(this.refundRequestedAt, other.refundRequestedAt);
  }

  /**
   * Computes a hash code from attributes: {@code refundApplicationStatus}, {@code partialRefundDetails}, {@code restaurantNote}, {@code customerNote}, {@code refundRequestedAt}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.refundApplicationStatus.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[]{partialRefundDetails});
    h += (h << 5) + Arrays.hashCode(new Object[]{restaurantNote});
    h += (h << 5) + Arrays.hashCode(new Object[]{customerNote});
    h += (h << 5) + Arrays.hashCode(new Object[]{refundRequestedAt});
    return h;
  }

  /**
   * Prints the immutable value {@code CustomerRefundApplicationInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("CustomerRefundApplicationInfo");
    helper.omitNullValues();
    helper.add("refundApplicationStatus", this.refundApplicationStatus);
    helper.add("partialRefundDetails", this.partialRefundDetails);
    helper.add("restaurantNote", this.restaurantNote);
    helper.add("customerNote", this.customerNote);
    helper.add("refundRequestedAt", this.refundRequestedAt);
    return helper.toString();
  }

  /**
   * Holds the attribute values passed to the {@link ImmutableCustomerRefundApplicationInfo} constructor.
   */
  @Generated(from = "CustomerRefundApplicationInfo", generator = "Immutables")
  public static final class CustomerRefundApplicationInfoBuilder {
    public RefundApplicationStatus refundApplicationStatus;
    public PartialRefundDetails partialRefundDetails;
    public String restaurantNote;
    public String customerNote;
    public ZonedDateTime refundRequestedAt;
  }
}
