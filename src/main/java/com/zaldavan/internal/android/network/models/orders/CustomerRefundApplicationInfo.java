/*
 * Immutable, Gson-adaptable record of a customer's refund request: the customer's and restaurant's
 * notes, when the refund was requested, partial refund details, and a status with a fallback
 * value.
 */
package com.zaldavan.internal.android.network.models.orders;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract class CustomerRefundApplicationInfo {
  public abstract String getRestaurantNote();

  /**
   * Because this is a default attribute, an instance built without a status reports UNKNOWN
   * instead of failing for a missing value.
   */
  @Value.Default
  public RefundApplicationStatus getRefundApplicationStatus() {
    return RefundApplicationStatus.REFUND_APPLICATION_STATUS_UNKNOWN;
  }

  public abstract PartialRefundDetails getPartialRefundDetails();

  public abstract ZonedDateTime getRefundRequestedAt();

  public abstract String getCustomerNote();

  public enum RefundApplicationStatus {
    REFUND_APPLICATION_STATUS_UNKNOWN,
    REFUND_APPLICATION_STATUS_REQUESTED,
    REFUND_APPLICATION_STATUS_APPROVING,
    REFUND_APPLICATION_STATUS_REJECTING,
    REFUND_APPLICATION_STATUS_APPROVED,
    REFUND_APPLICATION_STATUS_REJECTED,
    REFUND_APPLICATION_STATUS_WAITING_FOR_OFO,
    REFUND_APPLICATION_STATUS_CANCELLED,
    REFUND_APPLICATION_STATUS_ERROR
  }
}
