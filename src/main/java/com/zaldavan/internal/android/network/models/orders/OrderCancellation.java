/*
 * Describes an order cancellation as an immutable value; the Immutables processor generates its
 * implementation and Gson adapters, allParameters makes each attribute a constructor parameter,
 * and copy = false omits the with-style copy methods.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
public abstract class OrderCancellation {

  public abstract OrderDisplayDefaults getOrderReference();


  /**
   * A status or reason left unset falls back to pending or unknown, while the order reference has
   * no default.
   */
  @Value.Default
  public CancellationStatus getStatus() {
    return CancellationStatus.CANCELLATION_PENDING;
  }

  @Value.Default
  public CancellationReason getReason() {
    return CancellationReason.REASON_UNKNOWN;
  }

  public enum CancellationStatus {
    CANCELLATION_PENDING,
    CANCELLATION_CONFIRMED,
    CANCELLATION_ERROR,
    CANCELLATION_REQUESTED,
  }

  public enum CancellationReason {
    REASON_UNKNOWN,
    DUPLICATE_ORDER,
    UNAVAILABLE_ITEM,
    FRAUDULENT_EATER,
    RESTAURANT_INTERNAL_ISSUE,
    KITCHEN_CLOSED,
    CUSTOMER_CALLED_TO_CANCEL,
    RESTAURANT_TOO_BUSY,
    CANNOT_COMPLETE_CUSTOMER_REQUEST,
  }
}
